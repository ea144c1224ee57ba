/*
 * Photo editor screen that keeps the working picture in two static slots. editedBitmap is what the
 * tool screens start from, and pendingBitmap is where a tool, or the home on first entry, leaves
 * its result. onResume moves a non-null pendingBitmap into editedBitmap once and shows it, so
 * returning without a result keeps the current picture. Stickers are added to stickerView above
 * previewImage, text is styled in a full-screen dialog, and the grid adapters call back into the
 * OnItemChosenListener methods here. Save captures contentLayout and either saves at once or holds
 * the bitmap in pendingSave while an interstitial is shown.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.BackColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.FontAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.OnItemChosenListener;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.ShadowColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerGridAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerImage;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerView;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.Studyclass57;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.TextColorAdapter;

import java.io.FileNotFoundException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Photo editor. Its tools are screens of their own: each reads editedBitmap and hands its result
 * back through pendingBitmap, which onResume shows. Stickers and text go on a layer over the
 * photo; Save writes the two together.
 */
public class Studyclass13 extends Activity implements OnItemChosenListener {

	static final String TAG = Studyclass13.class.getSimpleName();

	/** The picture a screen hands to the editor; the home sets the first one. */
	public static Bitmap pendingBitmap;
	/** The picture as edited so far, which the tool screens start from. */
	static Bitmap editedBitmap;
	/** The picture the editor opened with, shown while compare is held. */
	Bitmap originalBitmap;

	/**
	 * Parent of the photo and the sticker layer; createResult draws this view.
	 */
	RelativeLayout contentLayout;
	ImageView previewImage;
	StickerView stickerView;
	LoadingDialog loadingDialog;
	private AdView adView;
	private InterstitialAd interstitial;
	/**
	 * Holds the capture while the interstitial is on screen; continueAfterAd saves it.
	 */
	private Bitmap pendingSave;

	// inserting stickers
	private Dialog stickerDialog;
	/**
	 * Set each time the sticker dialog is built, with this activity as its listener, so picks
	 * arrive in onStickerResourceChosen.
	 */
	StickerGridAdapter stickerGrid;

	// inserting text
	Dialog textDialog;
	Studyclass57 stickerText;
	/**
	 * Last chosen background and shadow colors, set back to 0 when the clear entry is picked.
	 */
	int textBackgroundColor, textShadowColor;
	/**
	 * Set back to 1 in showTextDialog, together with centred gravity.
	 */
	int alignMode = 1;
	ImageView keyboardButton, styleButton, colorButton, backColorButton,
			shadowButton, alignButton, okButton;
	GridView fontGrid, colorGrid, backColorGrid, shadowGrid;
	LinearLayout backColorOpacityPanel, shadowOpacityPanel;
	private SeekBar opacitySeekBar, shadowSeekBar;
	FontAdapter fontAdapter;
	TextColorAdapter textColorAdapter;
	BackColorAdapter backColorAdapter;
	ShadowColorAdapter shadowColorAdapter;

	// the same fonts as the blend editor's text tool
	String[] fontPaths = Studyclass12.fontPaths;

	/**
	 * The photo with its stickers, drawn at the size the editor shows them. The margins around
	 * the photo stay transparent, and SavePhotoTask trims them.
	 */
	Bitmap createResult() {
		// contentLayout must already be laid out. A width or height of 0 makes Bitmap.createBitmap
		// throw IllegalArgumentException.
		Bitmap result = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Config.ARGB_8888);
		contentLayout.draw(new Canvas(result));
		return result;
	}

	// With an ad ready, the save waits until the ad is closed
	void saveResult(Bitmap bitmap) throws FileNotFoundException {
		// If an interstitial is loaded, the ad is shown and the save waits for continueAfterAd.
		// Otherwise SavePhotoTask starts at once.
		if (interstitial.isLoaded()) {
			pendingSave = bitmap;
			interstitial.show();
		} else {
			// An AsyncTask run with no parameters; the bitmap is passed through the constructor
			// instead.
			new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
		}
	}

	void continueAfterAd() {
		new SavePhotoTask(this, this, pendingSave).execute(new Void[0]);
		// Loads a new ad so the next save can show one; loadInterstitial does nothing if an ad is
		// already loaded.
		loadInterstitial();
	}

	void onSaveFinished() {
		finish();
	}

	private void loadInterstitial() {
		if (!interstitial.isLoaded()) {
			// Unlike the banners, this request adds no test device. The interstitial is loaded
			// here and again after each deferred save.
			interstitial.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
		}
	}

	// The text tool
	void performAction() {
		showTextDialog();
	}

	// The sticker tool
	void performPanelAction() {
		showStickerDialog();
	}

	final void showStickerDialog() {
		// A new dialog is built on every call and replaces the stickerDialog reference, so
		// onStickerResourceChosen always checks the latest one.
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.studioa22);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		AdView dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
		if (AppState.canShowAds(getApplicationContext())) {
			dialogAdView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build());
		} else {
			// Without a network the banner is not loaded and its space collapses to zero height.
			// The change is made before show(), so the first layout already uses it.
			dialogAdView.getLayoutParams().height = 0;
		}
		GridView gridView = (GridView) stickerDialog.findViewById(R.id.stikergridview);
		stickerGrid = new StickerGridAdapter(this, R.layout.studioa27, StickerCategory.stickerIds, this);
		gridView.setAdapter(stickerGrid);

		// The editor has the default set and three groups; the dialog's other two tabs are not used
		// and are hidden with the word under each.
		((View) stickerDialog.findViewById(R.id.stikbutonsbird).getParent()).setVisibility(View.GONE);
		((View) stickerDialog.findViewById(R.id.stikbutons5).getParent()).setVisibility(View.GONE);
		stickerDialog.findViewById(R.id.stikbutons1).setOnClickListener(new ToolSelectClickListener(this));
		stickerDialog.findViewById(R.id.stikbutons2).setOnClickListener(new StickerCategoryFirstListener(this));
		stickerDialog.findViewById(R.id.stikbutons3).setOnClickListener(new StickerCategorySecondListener(this));
		stickerDialog.findViewById(R.id.stikbutons4).setOnClickListener(new StickerCategoryThirdListener(this));

		stickerDialog.show();
	}

	final void showTextDialog() {
		textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.studioa18);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		// Shown before the views are looked up. Each call replaces every widget field, so the tab
		// listeners created below work on this dialog's views.
		textDialog.show();

		// The style and colour panels take a third of the screen height.
		textDialog.findViewById(R.id.fnttxtcollers).getLayoutParams().height = Studyclass3.screenHeight / 3;
		keyboardButton = (ImageView) textDialog.findViewById(R.id.kyboards);
		styleButton = (ImageView) textDialog.findViewById(R.id.txtstyles);
		colorButton = (ImageView) textDialog.findViewById(R.id.txtcolor);
		backColorButton = (ImageView) textDialog.findViewById(R.id.backtxtcolor);
		shadowButton = (ImageView) textDialog.findViewById(R.id.shocilors);
		alignButton = (ImageView) textDialog.findViewById(R.id.lintxts);
		okButton = (ImageView) textDialog.findViewById(R.id.okaycolors);

		stickerText = (Studyclass57) textDialog.findViewById(R.id.pictureedits);
		fontGrid = (GridView) textDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textDialog.findViewById(R.id.gridbaclcolor);
		shadowGrid = (GridView) textDialog.findViewById(R.id.gridcolids);
		backColorOpacityPanel = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
		shadowOpacityPanel = (LinearLayout) textDialog.findViewById(R.id.outlinbackcolors);
		opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shkbarids);

		// Every new text starts centred.
		alignMode = 1;
		stickerText.setGravity(Gravity.CENTER);
		// The two bars have separate listeners; the tab listeners decide which bar is visible.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundColorSeekListener(this));
		shadowSeekBar.setOnSeekBarChangeListener(new ShadowColorSeekListener(this));

		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
		styleButton.setOnClickListener(new FontTabListener(this));
		colorButton.setOnClickListener(new TextColorTabListener(this));
		backColorButton.setOnClickListener(new BackColorTabListener(this));
		shadowButton.setOnClickListener(new ShadowColorTabListener(this));
		alignButton.setOnClickListener(new TextAlignCycleClickListener(this));
		okButton.setOnClickListener(new TextConfirmListener(this));

		// The keyboard comes up with the dialog and stays until it is hidden.
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
				InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * A new dialog is built on each Back press. Cancel closes it, and OK finishes the editor and
	 * drops unsaved edits.
	 */
	public void showExitDialog() {
		Dialog exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.studioa30);
		exitDialog.setTitle(R.string.strngviewalerts);
		Button cancel = (Button) exitDialog.findViewById(R.id.cancleview);
		Button ok = (Button) exitDialog.findViewById(R.id.btiview);
		((TextView) exitDialog.findViewById(R.id.textdetials)).setText(R.string.strngviewpremesgae);
		cancel.setTextColor(Color.WHITE);
		ok.setTextColor(Color.WHITE);
		cancel.setOnClickListener(new DialogCancelClickListener(this, exitDialog));
		ok.setOnClickListener(new FinishClickListener(this));
		exitDialog.show();
	}

	@Override
	public void onStickerResourceChosen(int drawableId) {
		// Each pick adds a new sticker; choosing the same drawable twice gives two separate
		// stickers.
		Drawable d = ContextCompat.getDrawable(getApplicationContext(), drawableId);
		stickerView.addSticker(new StickerImage(d));
		// The picker closes after one sticker is added.
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onFontChosen(Object path) {
		// The adapter gives an asset path, which is loaded again on every pick.
		stickerText.setTypeface(Typeface.createFromAsset(getAssets(), path.toString()));
	}

	@Override
	public void onTextColorChosen(int color) {
		// "#123123" opens the color picker
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickerListener(this)).show();
		} else {
			stickerText.setTextColor(color);
		}
	}

	@Override
	public void onBackgroundColorChosen(int color) {
		// The opacity bar goes back to 255 first, so its listener repaints the old colour before
		// the new one, or none, is set.
		opacitySeekBar.setProgress(255);
		// "#f2f1f0" opens the color picker, "#123123" clears the color
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// 0 records that no background is set, so a later bar change has no color to fade.
			textBackgroundColor = 0;
			stickerText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			stickerText.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowColorChosen(int color) {
		// Reset for the same reason as the opacity bar in onBackgroundColorChosen.
		shadowSeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorPickerListener(this)).show();
		} else if (Color.parseColor("#123123") == color) {
			textShadowColor = 0;
			// A radius of 0 would remove the shadow layer, so a tiny radius gives a hard shadow
			// offset 3 px left and 3 px down. Color 0 draws it fully transparent.
			stickerText.setShadowLayer(.01f, -3f, 3f, 0);
		} else {
			textShadowColor = color;
			stickerText.setShadowLayer(.01f, -3f, 3f, color);
		}
	}

	@Override
	public void onBackPressed() {
		// Back never leaves directly; it always asks through the exit dialog.
		showExitDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The window feature and flags have to be set before setContentView, or the request fails.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.studioa12);

		adView = (AdView) findViewById(R.id.mainLayout1);
		if (AppState.canShowAds(getApplicationContext())) {
			adView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
					.tagForChildDirectedTreatment(true).build());
		} else {
			ViewGroup.LayoutParams params = adView.getLayoutParams();
			// The offline banner keeps only zero height; adView is still resumed, paused and
			// destroyed with the activity.
			params.height = 0;
		}
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		// The listener is attached before the first load, so closing the very first ad is already
		// reported.
		interstitial.setAdListener(new AdClosedListener(this));
		loadInterstitial();

		contentLayout = (RelativeLayout) findViewById(R.id.editframes);
		previewImage = (ImageView) findViewById(R.id.editpreviews);
		stickerView = (StickerView) findViewById(R.id.editstickers);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		// Locked stays false while editing so stickers show their handles.
		stickerView.setConstrained(true);
		stickerView.setOnStickerOperationListener(new StickerEventLogger(this));

		// The home hands over the cropped photo; onResume shows it as the first edit.
		originalBitmap = pendingBitmap;

		// Each tool opens a screen of its own; the text and sticker buttons use the dialogs in
		// this class instead.
		findViewById(R.id.editcrops).setOnClickListener(new OpenHeightScreenClickListener(this));
		findViewById(R.id.editrotates).setOnClickListener(new OpenSecondaryScreenClickListener(this));
		findViewById(R.id.editfilters).setOnClickListener(new OpenTertiaryScreenClickListener(this));
		findViewById(R.id.editadjusts).setOnClickListener(new OpenQuinaryScreenClickListener(this));
		findViewById(R.id.editoverlays).setOnClickListener(new OpenSenaryScreenClickListener(this));
		findViewById(R.id.editmores).setOnClickListener(new OpenPrimaryScreenClickListener(this));
		findViewById(R.id.editextras).setOnClickListener(new OpenQuaternaryScreenClickListener(this));
		findViewById(R.id.edittexts).setOnClickListener(new OwnerActionClickListener(this));
		findViewById(R.id.editstickerbtns).setOnClickListener(new PanelActionClickListener(this));
		findViewById(R.id.editcompares).setOnTouchListener(new PressPreviewTouchListener(this));
		findViewById(R.id.editsaves).setOnClickListener(new ExportClickListener(this));
		// Taps between the tool buttons stop at the bar.
		findViewById(R.id.edittoolbars).setOnClickListener(new NoOpClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The banner is resumed and paused with the activity.
		adView.resume();
		// A tool hands its result over once; later returns (Back, ads) keep the current picture.
		if (pendingBitmap != null) {
			// Example: Done in Studyclass11 sets pendingBitmap, and on return it becomes
			// editedBitmap and is cleared. A second onResume then changes nothing.
			editedBitmap = pendingBitmap;
			pendingBitmap = null;
			previewImage.setImageBitmap(editedBitmap);
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Stickers are unlocked again whenever the editor returns to the foreground.
		stickerView.setLocked(false);
	}

	@Override
	public void onPause() {
		// The banner is paused before the activity pauses, and destroyed before the activity is
		// destroyed.
		adView.pause();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		adView.destroy();
		super.onDestroy();
	}
}
