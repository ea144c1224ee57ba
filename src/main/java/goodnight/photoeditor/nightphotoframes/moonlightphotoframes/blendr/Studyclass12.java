/*
 * An Android activity for building a picture from several parts: a background image, cut-out photo
 * layers with blurred edges, stickers, and styled text edited in a full-screen dialog. onCreate
 * resets the static editor state, wires each button to a listener object that is handed this
 * activity, and, when AppState.isFile is 1, adds Studyclass30.finalBitmap as the first photo
 * layer. Many views and flags are static so those listener classes can reach them. A tutorial step
 * kept under "tut" in the default shared preferences decides which buttons start enabled. Dialogs
 * for stickers, text and saved cut photos are rebuilt each time they open, and their ad views
 * follow the activity's pause, resume and destroy calls.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BlurMaskFilter;
import android.graphics.BlurMaskFilter.Blur;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.drawing.CanvasView;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.BitmapScaler;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass30;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.TouchListenerBuilder;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.FileDateComparator;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.ImageGridAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.ImageItem;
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

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Implements OnItemChosenListener, so the sticker, font and colour adapters built here call back
 * into onStickerResourceChosen, onFontChosen, onTextColorChosen, onBackgroundColorChosen and
 * onShadowColorChosen.
 */
public class Studyclass12 extends Activity implements OnItemChosenListener{

	static final String TAG = Studyclass12.class.getSimpleName();
	private SeekBar opacitySeekBar, shadowSeekBar;
	private Button colorButton;
	/**
	 * These static buttons point at the views of the activity created most recently, because each
	 * onCreate assigns them again.
	 */
	static Button changerButton;
	static Button saveButton;
	static Button galleryButton;
	public static Button removeButton;
	static Button overButton;
	private Button galleryButton2;
	static RelativeLayout mainLayout;
	static RelativeLayout backLayout;
	static RelativeLayout secondaryLayout;
	private RelativeLayout bottomPanel;
	static Button photoOpacityButton;
	static SeekBar backgroundSeekBar;
	static SharedPreferences preferences;
	static RelativeLayout relativeLayout;
	static TextView backgroundHint, cutPhotoHint, allSetHint,
			photoHint, placeHint, tapAnywhereHint, stickersHint, barsHint,
			moveBarHint;

	private Animation slideUpAnimation;
	/**
	 * The fitted bitmap of the selected layer, before blurring, as set by addImageLayer.
	 */
	static Bitmap selectedLayerBitmap;
	static Bitmap pendingBitmap;
	/**
	 * Reset to 0 in every onCreate.
	 */
	public static int presetNumber = 0;
	private Button photoButton1, photoButton2, photoButton3,
			photoButton4, photoButton5, photoButton6, photoButton7,
			photoButton8, photoButton9, photoButton10;
	static SeekBar moreSeekBar;
	ImageView backgroundView;
	StickerView stickerView;
	private Button fontButton, stickerButton;
	private Button fillButton;
	private LinearLayout bottomBar;
	private Point screenSize;

	Bitmap incomingBitmap;

	/**
	 * The blurred ImageView of the newest photo layer. It stays null until addImageLayer runs.
	 */
	static ImageView selectedLayer = null;
	/**
	 * Boxed flags where true means the panel is closed. onCreate and resetEditor set
	 * backPanelHidden back to true.
	 */
	static Boolean backPanelHidden = true;
	static Boolean photoPanelHidden = true;
	private Button frameButton, effectButton;

	private SeekBar.OnSeekBarChangeListener opacityListener;

	// inserting picture layers
	RelativeLayout rootLayout;
	int editMode = 1;
	BackColorAdapter backColorAdapter;
	ShadowColorAdapter shadowColorAdapter;
	TextColorAdapter textColorAdapter;
	FontAdapter fontAdapter;

	// inserting text
	ImageView keyboardIcon, styleIcon, colorIcon, backColorIcon, shadowIcon,
			lineIcon, okIcon;
	LinearLayout linkLayout, outlineLayout;
	Dialog textEditDialog;
	/**
	 * Set by the background and shadow colour callbacks. A value of 0 stands for no colour.
	 */
	int textBackgroundColor, shadowColor;
	GridView textGrid, colorGrid, backColorGrid, shadowGrid;
	Studyclass57 textPreview;

	/**
	 * Font paths relative to the assets folder, 39 entries in all, with mixed .ttf, .otf and .TTF
	 * extensions.
	 */
	static String[] fontPaths = { "fonts/fnttxts01.ttf", "fonts/fnttxts02.otf",
			"fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf",
			"fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf",
			"fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf",
			"fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf",
			"fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf",
			"fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf",
			"fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf",
			"fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf",
			"fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf",
			"fonts/fnttxts39.ttf" };

	private AdView adView1, adView2, adView3;

	Dialog stickerDialog;
	/**
	 * As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
	 */
	int pickedColor = -1;
	private ImageView stickerIcon1, stickerIcon2, stickerIcon3, stickerIcon4,
			stickerIcon5, birdIcon;

	private GridView stickerGrid;
	StickerGridAdapter stickerAdapter;

	Dialog cropDialog;
	private SimpleDateFormat dateFormat;
	/**
	 * A raw list that showCropListDialog fills with ImageItem entries. It is recreated each time
	 * that dialog opens.
	 */
	ArrayList photoList;
	private GridView photoGrid;
	private ImageGridAdapter savedAdapter;
	private TextView emptyText;
	LoadingDialog loadingDialog;
	RelativeLayout photoLayout;
	CanvasView canvasView;
	RelativeLayout canvasLayout;

	/**
	 * If the view has never been measured (height 0 or less), it is measured with WRAP_CONTENT and
	 * laid out at the origin at that size before being drawn. Otherwise it is drawn at its current
	 * size. ARGB_8888 uses 4 bytes per pixel, so a 1080x1920 view needs 8,294,400 bytes.
	 */
	public static Bitmap captureView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(WindowManager.LayoutParams.WRAP_CONTENT,
					WindowManager.LayoutParams.WRAP_CONTENT);

			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Config.ARGB_8888);

			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			// Re-applying the view's current bounds leaves its position unchanged. draw() paints
			// in the view's own coordinates, so the content starts at the bitmap's top-left
			// corner.
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point p = new Point();
		try {
			display.getSize(p);
		} catch (NoSuchMethodError e) {
			p.x = display.getWidth();
			p.y = display.getHeight();
		}
		return p;
	}

	public static void hideKeyboard(Context ctx, View editText) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(INPUT_METHOD_SERVICE);
		// The window token comes from the given view, so that view must be attached to a window
		// for the keyboard to close.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	void applyBitmapAsync(Bitmap bitmap) {
		// doInBackground casts its arguments to Void[], so a real Void array is passed.
		new SaveImageTask(this, Studyclass12.this, bitmap).execute(new Void[0]);
	}

	/**
	 * Each call builds a new full-screen dialog and stores it in stickerDialog, replacing the
	 * previous reference. The grid starts on StickerCategory.stickerIds, and each tab icon gets
	 * its own listener.
	 */
	final void showStickerPicker() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.studioa22);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		// When ads may be shown, a request is loaded into the mainLayout1 view. Otherwise that
		// view's height is set to 0 to collapse its slot. The change is made before show(), so the
		// first layout already uses it.
		if (AppState.canShowAds(getApplicationContext())) {

			adView1 = (AdView) stickerDialog
					.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
					.build();

			adView1.loadAd(adRequest);

		} else {

			adView1 = (AdView) stickerDialog
					.findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams params = adView1
					.getLayoutParams();
			params.height = 0;

		}
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stikergridview);
		// The activity is passed both as the context and as the chosen-item listener, so a tap on
		// a sticker reaches onStickerResourceChosen.
		stickerAdapter = new StickerGridAdapter(this, R.layout.studioa27,
				StickerCategory.stickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		birdIcon = (ImageView) stickerDialog
				.findViewById(R.id.stikbutonsbird);
		stickerIcon1 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons1);
		// The field numbers do not follow the resource ids: stickerIcon2 is bound to stikbutons5,
		// and stickerIcon3 to stickerIcon5 are bound to stikbutons2 to stikbutons4.
		stickerIcon2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons5);
		stickerIcon3 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);
		stickerIcon4 = (ImageView) stickerDialog.findViewById(R.id.stikbutons3);
		stickerIcon5 = (ImageView) stickerDialog.findViewById(R.id.stikbutons4);
		birdIcon.setOnClickListener(new StickerBirdTabListener(this));
		stickerIcon1.setOnClickListener(new StickerTab1Listener(this));
		stickerIcon2.setOnClickListener(new StickerTab5Listener(this));
		stickerIcon3.setOnClickListener(new StickerCategory1ClickListener(this));
		stickerIcon4.setOnClickListener(new StickerCategory2ClickListener(this));
		stickerIcon5.setOnClickListener(new StickerCategory3ClickListener(this));

		stickerDialog.show();
	}

	/**
	 * Snapshots stickerView at its current size, including its background and stickers as it draws
	 * them. The view must already be laid out, because Bitmap.createBitmap throws
	 * IllegalArgumentException for a width or height of 0.
	 */
	final Bitmap captureCanvas() {
		int w = stickerView.getWidth();
		int h = stickerView.getHeight();
		Bitmap resultBitmap;

		resultBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);

		Canvas canvas = new Canvas(resultBitmap);
		stickerView.draw(canvas);

		return resultBitmap;
	}

	@SuppressLint("NewApi")
	final void showTextEditDialog() {
		textEditDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textEditDialog.setContentView(R.layout.studioa18);
		textEditDialog.setCancelable(true);
		textEditDialog.setCanceledOnTouchOutside(true);
		textEditDialog.show();

		LinearLayout barsPanel = (LinearLayout) textEditDialog
				.findViewById(R.id.numberlinyers);
		LinearLayout gridsPanel = (LinearLayout) textEditDialog
				.findViewById(R.id.fnttxtcollers);
		// The colour and font grids take a third of Studyclass3.screenHeight. For example, a
		// height of 1920 gives 640 pixels.
		gridsPanel.getLayoutParams().height = Studyclass3.screenHeight / 3;
		keyboardIcon = (ImageView) textEditDialog
				.findViewById(R.id.kyboards);
		styleIcon = (ImageView) textEditDialog
				.findViewById(R.id.txtstyles);
		colorIcon = (ImageView) textEditDialog
				.findViewById(R.id.txtcolor);
		backColorIcon = (ImageView) textEditDialog
				.findViewById(R.id.backtxtcolor);
		shadowIcon = (ImageView) textEditDialog
				.findViewById(R.id.shocilors);
		lineIcon = (ImageView) textEditDialog.findViewById(R.id.lintxts);
		okIcon = (ImageView) textEditDialog.findViewById(R.id.okaycolors);

		textPreview = (Studyclass57) textEditDialog
				.findViewById(R.id.pictureedits);
		textGrid = (GridView) textEditDialog.findViewById(R.id.gridvietxts);
		colorGrid = (GridView) textEditDialog.findViewById(R.id.gridcoloes);
		backColorGrid = (GridView) textEditDialog
				.findViewById(R.id.gridbaclcolor);
		shadowGrid = (GridView) textEditDialog.findViewById(R.id.gridcolids);

		linkLayout = (LinearLayout) textEditDialog
				.findViewById(R.id.linkabkers);
		outlineLayout = (LinearLayout) textEditDialog
				.findViewById(R.id.outlinbackcolors);

		opacitySeekBar = (SeekBar) textEditDialog
				.findViewById(R.id.opocitycolors);
		shadowSeekBar = (SeekBar) textEditDialog
				.findViewById(R.id.shkbarids);

		textPreview.setGravity(Gravity.CENTER);
		// The opacity bar drives the background alpha listener. onBackgroundColorChosen resets
		// this bar to 255.
		opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));

		shadowSeekBar
				.setOnSeekBarChangeListener(new ShadowAlphaListener(this));

		okIcon.setOnClickListener(new TextOkListener(this));

		backColorIcon.setOnClickListener(new BackColorTabClickListener(this,
				barsPanel));

		shadowIcon.setOnClickListener(new ShadowTabClickListener(this,
				barsPanel));

		lineIcon.setOnClickListener(new TextAlignClickListener(this,
				barsPanel));

		colorIcon.setOnClickListener(new ColorTabClickListener(this,
				barsPanel));

		styleIcon.setOnClickListener(new StyleTabClickListener(this,
				barsPanel));

		keyboardIcon.setOnClickListener(new KeyboardTabListener(this,
				barsPanel));

		final InputMethodManager imm = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Works like showStickerPicker but uses layout studioa19 and starts on
	 * StickerCategory.birdStickerIds, with three tab icons. Its ad view is kept in adView3 so the
	 * lifecycle methods can pause, resume and destroy it separately.
	 */
	final void showBirdStickerDialog() {
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.studioa19);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);

		if (AppState.canShowAds(getApplicationContext())) {

			adView3 = (AdView) stickerDialog
					.findViewById(R.id.mainLayout1);
			AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
					.build();

			adView3.loadAd(adRequest);

		} else {

			adView3 = (AdView) stickerDialog
					.findViewById(R.id.mainLayout1);
			ViewGroup.LayoutParams params = adView3
					.getLayoutParams();
			params.height = 0;

		}
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.stikergridview);
		// Passing this as the listener means a chosen bird sticker also goes through
		// onStickerResourceChosen, which closes this dialog through the shared stickerDialog
		// field.
		stickerAdapter = new StickerGridAdapter(this, R.layout.studioa27,
				StickerCategory.birdStickerIds, this);
		stickerGrid.setAdapter(stickerAdapter);
		birdIcon = (ImageView) stickerDialog
				.findViewById(R.id.stikbutonsbird);
		stickerIcon1 = (ImageView) stickerDialog
				.findViewById(R.id.stikbutons1);
		stickerIcon2 = (ImageView) stickerDialog.findViewById(R.id.stikbutons2);

		birdIcon.setOnClickListener(new StickerTab5Listener(this));
		stickerIcon1.setOnClickListener(new BirdDialogTab1Listener(this));
		stickerIcon2.setOnClickListener(new BirdDialogTab1Listener(this));

		stickerDialog.show();
	}

	// copy of the bitmap whose edges fade out by blurRadius pixels
	Bitmap createBlurredBitmap(Bitmap inputBitmap, final int blurRadius) {
		// The output has the input's size and config. A rectangle inset by blurRadius on every
		// side is drawn with a normal blur, giving an opaque centre whose alpha falls off across
		// the border. For example, a 600x400 image with a radius of 66 gets a rectangle from
		// (66,66) to (534,334).
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap.getWidth(),
				inputBitmap.getHeight(), inputBitmap.getConfig());
		Canvas mCanvas = new Canvas(outputBitmap);
		Paint xferPaint = new Paint();

		xferPaint.setAntiAlias(true);
		xferPaint.setMaskFilter(new BlurMaskFilter(blurRadius, Blur.NORMAL));

		Path roundedRectPath = new Path();
		roundedRectPath.moveTo(0 + blurRadius, 0 + blurRadius);
		roundedRectPath.lineTo(mCanvas.getWidth() - blurRadius, 0 + blurRadius);
		roundedRectPath.lineTo(mCanvas.getWidth() - blurRadius, mCanvas
				.getHeight() - blurRadius);
		roundedRectPath.lineTo(0 + blurRadius, mCanvas.getHeight() - blurRadius);
		roundedRectPath.lineTo(0 + blurRadius, 0 + blurRadius);
		roundedRectPath.close();

		mCanvas.drawPath(roundedRectPath, xferPaint);

		// SRC_IN keeps the source pixels only where the blurred rectangle left alpha, scaled by
		// that alpha, so the photo takes on the faded edges.
		xferPaint.setXfermode(new PorterDuffXfermode(
				android.graphics.PorterDuff.Mode.SRC_IN));

		mCanvas.drawBitmap(inputBitmap, 0, 0, xferPaint);

		return outputBitmap;
	}

	/**
	 * Uses the same studioa30 layout as the exit dialog, with different title and message strings.
	 * Both listeners receive the dialog so they can act on it.
	 */
	public void showRemoveDialog() {
		final Dialog removeDialog = new Dialog(this);
		removeDialog.setContentView(R.layout.studioa30);
		removeDialog
				.setTitle(R.string.strngviewrmeove);

		final Button cancel = (Button) removeDialog
				.findViewById(R.id.cancleview);
		final Button btiview = (Button) removeDialog
				.findViewById(R.id.btiview);
		TextView textView = (TextView) removeDialog
				.findViewById(R.id.textdetials);

		cancel.setTextColor(Color.WHITE);
		btiview.setTextColor(Color.WHITE);
		textView.setText(R.string.strngviewoverstmegs);
		cancel.setOnClickListener(new RemoveCancelListener(this,
				removeDialog));
		btiview.setOnClickListener(new RemoveConfirmListener(this,
				removeDialog));
		removeDialog.show();
	}

	@Override
	public void onStickerResourceChosen(int drawableId) {
		Drawable d = ContextCompat.getDrawable(getApplicationContext(), drawableId);

		stickerView.addSticker(new StickerImage(d));
		if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}

	}

	@SuppressLint("NewApi")
	public void addImageLayer(Bitmap image3) {

		Bitmap image1 = fitBitmap(image3);
		Bitmap image2;
		final RelativeLayout innerParent = new RelativeLayout(
				getApplicationContext());

		ImageView sharpView = new ImageView(getApplicationContext());

		sharpView.setImageBitmap(image1);
		// INVISIBLE rather than GONE, so the sharp copy still takes space in the group and gives
		// it the same size as the blurred copy.
		sharpView.setVisibility(View.INVISIBLE);

		innerParent.addView(sharpView);

		final ImageView secondView = new ImageView(getApplicationContext());

		int ww = image1.getWidth();
		int hh = image1.getHeight();

		// fade width is a sixth of the shorter side
		if (hh < ww) {

			// Integer division rounds down at each step. A fitted 720x960 image gives 720 / 3 / 2
			// = 120, and a 721-wide side also gives 120.
			stickerPadding = hh / 3 / 2;

		} else if (ww < hh) {
			stickerPadding = ww / 3 / 2;

		} else if (ww == hh) {

			stickerPadding = ww / 3 / 2;
		}
		image2 = createBlurredBitmap(image1, stickerPadding);
		secondView.setImageBitmap(image2);
		// Stores the fade width as text, for example "120", so it can be read back from the view
		// later.
		secondView.setContentDescription(stickerPadding + "");

		innerParent.addView(secondView);
		// One TouchListenerBuilder instance handles touches on the whole pair of views.
		innerParent.setOnTouchListener(new TouchListenerBuilder());

		// photoLayout already holds canvasView from onCreate. Each call adds another group above
		// the earlier ones and does not remove any of them.
		photoLayout.addView(innerParent);

		// The new layer becomes the selected one, which the photo panel, its bars and the remove
		// dialog act on.
		selectedLayer = secondView;
		selectedLayerBitmap = image1;
		removeButton.setVisibility(View.VISIBLE);

	}

	/**
	 * Holds the fade width from the most recent addImageLayer call.
	 */
	int stickerPadding = 0;

	@Override
	public void onFontChosen(Object path) {
		// The path is relative to the assets folder. A missing asset makes createFromAsset throw.
		Typeface tf = Typeface.createFromAsset(getAssets(), path.toString());
		textPreview.setTypeface(tf);
	}

	// scales the image to fit the screen above the bottom panel
	Bitmap fitBitmap(Bitmap inputImage) {
		Bitmap newLyoutImg;
		float ImgWidth = 0;
		float ImgHeight = 0;
		float rheit = 0;
		float rwidt = 0;

		float bottomY;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

		ImgWidth = dm.widthPixels;
		ImgHeight = dm.heightPixels;
		// When this runs from onCreate, the panel has not been laid out yet, so its height reads 0
		// and bottomY is the full screen height.
		bottomY = ImgHeight - bottomPanel.getHeight();
		float inptimgW = inputImage.getWidth();
		float inputImgH = inputImage.getHeight();
		float imgwidthsRatio = inptimgW / inputImgH;
		float imgHeightRatio = inputImgH / inptimgW;

		if (inptimgW > ImgWidth) {
			rwidt = ImgWidth;
			rheit = rwidt * imgHeightRatio;

		} else if (inputImgH > bottomY) {

			rheit = bottomY;
			rwidt = rheit * imgwidthsRatio;
		} else if (imgwidthsRatio > 0.75f) {
			rwidt = ImgWidth;
			rheit = rwidt * imgHeightRatio;

		} else if (imgHeightRatio > 1.5) {
			rheit = bottomY;
			rwidt = rheit * imgwidthsRatio;
		} else {
			rwidt = ImgWidth;
			rheit = rwidt * imgHeightRatio;

		}

		// Passing false scales without filtering, which is faster but gives a blockier result.
		newLyoutImg = Bitmap.createScaledBitmap(inputImage, (int) rwidt,
				(int) rheit, false);
		return newLyoutImg;
	}

	// Puts the canvas back to its opening background; the background panel is closed by then.
	void resetEditor() {
		// Clearing the image bitmap lets the background resource show again. Restoring
		// MATCH_PARENT undoes the pixel-sized layout params that onActivityResult sets for a
		// picked background.
		backPanelHidden = true;
		backgroundView.setImageBitmap(null);
		backgroundView.setBackgroundResource(R.drawable.bgmainimages01);
		canvasLayout.setBackgroundColor(Color.TRANSPARENT);
		canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT));
	}

	/********************* showing alertdialog *********************************/

	public void showAlertDialog() {
		final Dialog exitDialog = new Dialog(this);
		exitDialog.setContentView(R.layout.studioa30);
		exitDialog
				.setTitle(R.string.strngviewalerts);

		final Button left = (Button) exitDialog
				.findViewById(R.id.cancleview);
		final Button right = (Button) exitDialog
				.findViewById(R.id.btiview);
		TextView textView = (TextView) exitDialog
				.findViewById(R.id.textdetials);
		textView.setText(R.string.strngviewpremesgae);

		left.setTextColor(Color.WHITE);
		right.setTextColor(Color.WHITE);
		left.setOnClickListener(new ExitCancelListener(this,
				exitDialog));
		right.setOnClickListener(new ExitConfirmListener(this));
		exitDialog.show();
	}

	@Override
	public void onTextColorChosen(int color) {
		// "#123123" opens the color picker
		if (Color.parseColor("#123123") == color) {
			// The picker starts at opaque red (0xffff0000), and its result goes to
			// TextColorPickListener.
			new AmbilWarnaDialog(Studyclass12.this, 0xffff0000, true,
					new TextColorPickListener(Studyclass12.this)).show();
		} else {

			textPreview.setTextColor(color);
		}

	}

	@SuppressLint({ "SimpleDateFormat", "CutPasteId" })
	protected void showCropListDialog() {
		cropDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		// A transparent window background lets only the layout's own drawing show.
		cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		cropDialog.setContentView(R.layout.studioa38);
		// The ad block is wrapped so a failure there does not stop the list from being built.
		try {

			if (AppState.canShowAds(getApplicationContext())) {

				adView2 = (AdView) cropDialog
						.findViewById(R.id.mainLayout1);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true)
						.build();

				adView2.loadAd(adRequest);

			} else {

				adView2 = (AdView) cropDialog
						.findViewById(R.id.mainLayout1);
				ViewGroup.LayoutParams params = adView2
						.getLayoutParams();
				params.height = 0;

			}
		} catch (Exception e) {
		}
		photoList = new ArrayList<Object>();
		// The pattern gives month abbreviation, day, and a 12-hour time with an AM or PM marker.
		dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
		emptyText = (TextView) cropDialog
				.findViewById(R.id.mycretiovniew);
		emptyText.setText("Sorry You dont have any Crop Photo Here..!");
		final File dir = new File(Environment.getExternalStorageDirectory()
				.toString()
				+ "/"
				+ Environment.DIRECTORY_DCIM
				+ "/"
				+ getApplicationContext().getResources().getString(
						R.string.cutpersts) + "/");
		if (dir.exists()) {
			File[] listFile = dir.listFiles(new PngFileFilter(
					Studyclass12.this));
			// listFiles returns null when the directory cannot be read, and in that case the list
			// stays empty.
			if (listFile != null) {
				Arrays.sort(listFile, new FileDateComparator(Studyclass12.this));
				for (int i = 0; i < listFile.length; i++) {
					Long lastModified = Long.valueOf(listFile[i].lastModified());
					Date d = new Date(lastModified.longValue());
					String dateString = dateFormat.format(d);
					photoList.add(new ImageItem(dateString, listFile[i]
							.getAbsolutePath()));
				}
			}
		}

		photoGrid = (GridView) cropDialog
				.findViewById(R.id.phtoogridview);
		// Looks up the same mycretiovniew view again as a local that shadows the field.
		TextView emptyText = (TextView) cropDialog
				.findViewById(R.id.mycretiovniew);
		if (photoList.size() > 0) {
			emptyText.setVisibility(View.GONE);
			savedAdapter = new ImageGridAdapter(Studyclass12.this,
					R.layout.studioa34, photoList);
			photoGrid.setAdapter(savedAdapter);
			photoGrid.setOnItemClickListener(new ImageItemClickListener(
					Studyclass12.this));
			// The adapter was built with the same list, so setItems hands it the entries again
			// after the grid has been attached.
			savedAdapter.setItems(photoList);
		} else {

			photoGrid.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		}

		cropDialog.show();
	}

	@Override
	public void onBackgroundColorChosen(int color) {
		// The opacity bar goes back to 255 first, so its listener repaints the old colour before
		// the new one, or none, is set.
		opacitySeekBar.setProgress(255);
		// "#f2f1f0" opens the color picker, "#123123" clears the color
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(Studyclass12.this, 0xffff0000, true,
					new BackgroundColorPickListener(Studyclass12.this)).show();
		} else if (Color.parseColor("#123123") == color) {
			// 0 means no background colour.
			textBackgroundColor = 0;
			textPreview.setBackgroundColor(Color.TRANSPARENT);
		} else {
			textBackgroundColor = color;
			textPreview.setBackgroundColor(color);
		}
	}

	@Override
	public void onShadowColorChosen(int color) {
		// Follows the same pattern as onBackgroundColorChosen: the bar returns to 255 first, then
		// one colour opens the picker and the other clears the choice.
		shadowSeekBar.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(Studyclass12.this, 0xffff0000, true,
					new ShadowColorListener(Studyclass12.this)).show();
		} else if (Color.parseColor("#123123") == color) {
			shadowColor = 0;
			// A shadow with radius 0.01 and offset (-3, 3) is a nearly sharp copy three pixels
			// left of and below the text. Colour 0 is fully transparent, which hides the shadow.
			textPreview.setShadowLayer(.01f, -3f, 3f, 0);
		} else {
			shadowColor = color;
			textPreview.setShadowLayer(.01f, -3f, 3f, color);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 108 is handled beyond the call to super. The picture is read from
		// AppState.resultBitmap, and the intent is only checked for null.
		if (requestCode == 108) {
			if (data != null) {
				try {
					// The picture is fitted into the canvas area, then the canvas container is
					// resized to its pixel size; a null bitmap ends in the catch and leaves the
					// old image.
					AppState.resultBitmap = BitmapScaler.scaleToFit(AppState.resultBitmap,
							stickerView.getWidth(), stickerView.getHeight());
					canvasLayout
							.setLayoutParams(new RelativeLayout.LayoutParams(AppState.resultBitmap
									.getWidth(), AppState.resultBitmap.getHeight()));
					backgroundView.setImageBitmap(AppState.resultBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		showAlertDialog();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The statics outlive an editor: a new one starts with no photo layer, no preset and both
		// panels closed.
		selectedLayer = null;
		selectedLayerBitmap = null;
		presetNumber = 0;
		backPanelHidden = true;
		photoPanelHidden = true;

		// requestWindowFeature must come before setContentView, otherwise Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.studioa11);

		screenSize = getScreenSize(((WindowManager) getSystemService(WINDOW_SERVICE))
				.getDefaultDisplay());

		backgroundView = (ImageView) findViewById(R.id.imgvieros);
		backgroundView.setBackgroundResource(R.drawable.bgmainimages01);
		rootLayout = (RelativeLayout) findViewById(R.id.minraltiver);

		frameButton = (Button) findViewById(R.id.frmaebuttons);
		frameButton.setOnClickListener(new StartSecondActivityListener(this));
		effectButton = (Button) findViewById(R.id.effectbuttons);
		galleryButton = (Button) findViewById(R.id.galerybtnas);
		changerButton = (Button) findViewById(R.id.changerbtuootns);
		photoOpacityButton = (Button) findViewById(R.id.photoopocitys);
		saveButton = (Button) findViewById(R.id.svabemainimgview);
		removeButton = (Button) findViewById(R.id.roavbutns);
		overButton = (Button) findViewById(R.id.overbutos);
		colorButton = (Button) findViewById(R.id.tncolors);
		galleryButton2 = (Button) findViewById(R.id.buttongalleys);
		bottomPanel = (RelativeLayout) findViewById(R.id.ralviesls);
		bottomBar = (LinearLayout) findViewById(R.id.mainbutraltivew);
		// The bar starts hidden and is shown again further down with the slide-up animation, so it
		// appears to slide in.
		bottomBar.setVisibility(View.INVISIBLE);

		backgroundSeekBar = (SeekBar) findViewById(R.id.skabrviewsnew);
		// Both bars run from 0 to 255, the range of an alpha value, and start at 0.
		backgroundSeekBar.setMax(255);
		backgroundSeekBar.setProgress(0);

		moreSeekBar = (SeekBar) findViewById(R.id.moreskbarview);
		moreSeekBar.setMax(255);
		moreSeekBar.setProgress(0);

		canvasLayout = (RelativeLayout) findViewById(R.id.ralviers);
		photoLayout = (RelativeLayout) findViewById(R.id.sikereviraltiw);
		backLayout = (RelativeLayout) findViewById(R.id.backralouters);
		relativeLayout = (RelativeLayout) findViewById(R.id.relativiers);
		photoButton1 = (Button) findViewById(R.id.buttonfoto1);
		photoButton2 = (Button) findViewById(R.id.buttonfoto2);
		photoButton3 = (Button) findViewById(R.id.buttonfoto3);
		photoButton4 = (Button) findViewById(R.id.buttonfoto4);
		photoButton5 = (Button) findViewById(R.id.buttonfoto5);
		photoButton6 = (Button) findViewById(R.id.buttonfoto6);
		photoButton7 = (Button) findViewById(R.id.buttonfoto7);
		photoButton8 = (Button) findViewById(R.id.buttonfoto8);
		photoButton9 = (Button) findViewById(R.id.buttonfoto9);
		photoButton10 = (Button) findViewById(R.id.buttonfoto10);

		stickerView = (StickerView) findViewById(R.id.stikmimgviews);
		stickerView.setBackgroundColor(Color.TRANSPARENT);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		// After removeAllViews, canvasView is the first child, so every photo layer added later
		// stacks above it.
		canvasView = new CanvasView(this, null);
		photoLayout.removeAllViews();
		photoLayout.addView(canvasView);
		fillButton = (Button) findViewById(R.id.fillbuttons);
		fillButton.setOnClickListener(new HideAndResetListener(this));
		stickerButton = (Button) findViewById(R.id.buttonsticker);

		fontButton = (Button) findViewById(R.id.fontbuttons);
		stickerButton.setOnClickListener(new StickerButtonListener(this));
		fontButton.setOnClickListener(new DismissOverlayClickListener(this));
		stickerView.setOnStickerOperationListener(new StickerInteractionListener(this));
		mainLayout = (RelativeLayout) findViewById(R.id.relativetyurotila);
		secondaryLayout = (RelativeLayout) findViewById(R.id.rlasecontview);
		backgroundHint = (TextView) findViewById(R.id.textclikeview);
		cutPhotoHint = (TextView) findViewById(R.id.viewphtoso);
		allSetHint = (TextView) findViewById(R.id.onfioorweltivew);
		photoHint = (TextView) findViewById(R.id.adjestlistners);
		placeHint = (TextView) findViewById(R.id.obervutoons);
		tapAnywhereHint = (TextView) findViewById(R.id.clikertextview);
		stickersHint = (TextView) findViewById(R.id.textviewliks);
		barsHint = (TextView) findViewById(R.id.oncfiterl);
		moveBarHint = (TextView) findViewById(R.id.textsekbarview);
		slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slideup);
		bottomBar.setVisibility(View.VISIBLE);
		bottomBar.startAnimation(slideUpAnimation);
		preferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// The first open stores step 0, so the tutorial starts.
		if (!preferences.contains("tut")) {
			// commit() writes synchronously, so the read just below sees step 0 on the first open.
			preferences.edit().putInt("tut", 0).commit();
		}
		// "tut" holds the tutorial step; each step enables only its own button
		int value1 = preferences.getInt("tut", 9);
		// Only steps 0 and 1 are handled here. Any other value leaves the buttons' enabled state
		// as the layout set it.
		if (value1 == 0) {
			backgroundHint.setVisibility(View.VISIBLE);
			changerButton.setEnabled(true);
			galleryButton.setEnabled(false);
			photoOpacityButton.setEnabled(false);
			overButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
		} else if (value1 == 1) {
			cutPhotoHint.setVisibility(View.VISIBLE);
			changerButton.setEnabled(false);
			galleryButton.setEnabled(true);
			photoOpacityButton.setEnabled(false);
			overButton.setEnabled(false);
			removeButton.setEnabled(false);
			saveButton.setEnabled(false);
		}
		galleryButton.setOnClickListener(new OpenPickerClickListener(
				Studyclass12.this));
		changerButton.setOnClickListener(new ToggleVisibilityListener(
				Studyclass12.this));

		photoOpacityButton.setOnClickListener(new ViewFirstClickListener(
				Studyclass12.this));

		backgroundSeekBar.setOnSeekBarChangeListener(new TutorialSeekBarListener(
				Studyclass12.this));

		moreSeekBar
				.setOnSeekBarChangeListener(opacityListener = new ImageSeekBarListener(
						Studyclass12.this));

		colorButton.setOnClickListener(new ColorPickerOpenListener(
				Studyclass12.this));

		galleryButton2.setOnClickListener(new GalleryPickClickListener(
				Studyclass12.this));

		overButton.setOnClickListener(new OverButtonListener(
				Studyclass12.this));
		removeButton.setOnClickListener(new RemoveDialogClickListener(
				Studyclass12.this));

		saveButton.setOnClickListener(new SaveButtonListener(Studyclass12.this));

		photoButton1.setOnClickListener(new PhotoButton1Listener(Studyclass12.this));

		photoButton2.setOnClickListener(new PhotoButton2Listener(Studyclass12.this));

		photoButton3.setOnClickListener(new PhotoButton3Listener(Studyclass12.this));

		photoButton4.setOnClickListener(new PhotoButton4Listener(Studyclass12.this));

		photoButton5.setOnClickListener(new PhotoButton5Listener(Studyclass12.this));

		photoButton6.setOnClickListener(new PhotoButton6Listener(Studyclass12.this));

		photoButton7.setOnClickListener(new PhotoButton7Listener(Studyclass12.this));

		photoButton8.setOnClickListener(new PhotoButton8Listener(Studyclass12.this));

		photoButton9.setOnClickListener(new PhotoButton9Listener(Studyclass12.this));

		photoButton10.setOnClickListener(new PhotoButton10Listener(Studyclass12.this));

		int isFile = AppState.isFile;
		try {
			// The flag is cleared after the bitmap is taken, so the next editor does not pick up
			// the same Studyclass30.finalBitmap again.
			if (isFile == 1) {
				incomingBitmap = Studyclass30.finalBitmap;
				AppState.isFile = 0;
			}
			if (incomingBitmap != null) {

				addImageLayer(incomingBitmap);
				int value = preferences.getInt("tut", 9);

				// If the tutorial was waiting for a cut photo (step 1), it moves to step 2, and
				// only the photo opacity button is left enabled.
				if (value == 1) {
					backgroundHint.setVisibility(View.GONE);
					cutPhotoHint.setVisibility(View.GONE);
					photoHint.setVisibility(View.VISIBLE);

					changerButton.setEnabled(false);
					galleryButton.setEnabled(false);
					photoOpacityButton.setEnabled(true);
					overButton.setEnabled(false);
					removeButton.setEnabled(false);
					saveButton.setEnabled(false);
					SharedPreferences.Editor editor = preferences.edit();
					editor.putInt("tut", 2);
					editor.commit();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		effectButton.setOnClickListener(new EffectButtonListener(this));

	}

	@Override
	public void onDestroy() {
		if (adView1 != null) {
			adView1.destroy();
		}
		if (adView2 != null) {
			adView2.destroy();
		}
		if (adView3 != null) {
			adView3.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		if (adView1 != null) {
			adView1.pause();
		}
		if (adView2 != null) {
			adView2.pause();
		}
		if (adView3 != null) {
			adView3.pause();
		}
		super.onPause();
	}

	@Override
	protected void onRestart() {
		// Unlocks stickerView whenever the activity comes back to the front, so stickers can be
		// edited again whatever locked them.
		super.onRestart();
		if (stickerView != null) {
			stickerView.setLocked(false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adView1 != null) {
			adView1.resume();
		}
		if (adView2 != null) {
			adView2.resume();
		}
		if (adView3 != null) {
			adView3.resume();
		}
	}

}
