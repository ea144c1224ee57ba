/*
 * Hosts the background-eraser editor: it builds a fullscreen screen of tool buttons, sliders and
 * background choices around a container that holds the editable image. Loading is deferred through
 * an InitTask posted to the image container. loadImage scales Studyclass28.sharedBitmap to the
 * container's size, places it in a new EraseView, and stacks a green-tinted, framed preview of
 * maskBitmap underneath it. That preview is shown only while the restore tool is active. Clicks on
 * tools go through onClick, which picks an EraseView mode and lets selectTool sync the highlight,
 * the slider panel and the mode label. Saving stores the EraseView result in the static
 * finalBitmap, starts Studyclass31 and finishes this activity.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.DensityUtils;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.TouchListenerBuilder;

public class Studyclass30 extends Activity implements OnClickListener {

	RelativeLayout saveLayout;
	private RelativeLayout zoomLayout;
	private RelativeLayout auxLayout, imagesLayout, manualLayout;
	private RelativeLayout zoomTipLayout, decorTipLayout;
	private LinearLayout autoPanel, eraserPanel, extractPanel;
	RelativeLayout optionsPanel;
	private ImageButton autoButton, eraseButton, restoreButton, lassoButton,
			zoomButton, saveButton, bgButton, options;
	private ImageButton backButton;
	private ImageButton bgButton1, bgButton2, bgButton3;
	private ImageButton bgButton4, bgButton5, bgButton6;
	private TextView modeLabel;
	SharedPreferences prefs;

	Typeface font;
	private ImageView backgroundImage;
	/**
	 * Six tool tiles in the order auto, erase, restore, lasso, zoom, save; selectTool relies on
	 * toolLayouts[i] and toolOverlays[i] belonging to the same tool.
	 */
	private View toolLayouts[] = new View[6];

	/**
	 * Overlay views for the same six tools, in the same index order as toolLayouts. Each is also
	 * routed to onClick.
	 */
	private View toolOverlays[] = new View[6];

	private SeekBar manualSeek, autoSeek, extractSeek, radiusSeek,
			toleranceSeek;
	ImageButton undoButton, redoButton;
	EraseView eraseView;
	private RelativeLayout eraseLayout, restoreLayout;
	private ImageView maskView;
	private RelativeLayout lassoLayout;
	private LinearLayout bottomPanel;
	private Animation showAnimation, hideAnimation;
	private RelativeLayout imageContainer;
	private RelativeLayout addonsLayout;
	private RelativeLayout cutLayout;
	private RelativeLayout cutOverlay;
	private int canvasWidth;
	private int canvasHeight;
	RelativeLayout backgroundLayout;
	RelativeLayout rightLayout;
	private RelativeLayout secondLayout;
	RelativeLayout sliderLayout;
	RelativeLayout toolbarLayout;
	private RelativeLayout instrumentsLayout;
	RelativeLayout optionsLayout;
	TextView undoLabel;
	TextView redoLabel;
	private Animation scaleAnimation;
	private boolean isBusy = false;
	public static String pendingKey = "l";
	/**
	 * Reset to 1 at every onCreate, and static, so the value is shared by all instances of this
	 * activity.
	 */
	public static int loadState = 1;
	/**
	 * Width and height of the area covered by maskBitmap; addFrame sizes its output and the green
	 * tint rectangle from them, so they must be set before loadImage runs.
	 */
	public static int maskWidth, maskHeight;
	/**
	 * Drawn by addFrame into the framed preview. It is read rather than assigned here, so it must
	 * be non-null before loadImage is called or the framing step throws and is only logged.
	 */
	public static Bitmap maskBitmap;
	/**
	 * Holds the EraseView result between the save click and the start of Studyclass31; static, so
	 * it outlives this activity's finish().
	 */
	public static Bitmap finalBitmap = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this call and
		// the fullscreen flag must stay above the layout inflation.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.studioa31);
		// Loaded once and reused: show and hide drive the options panel in setOptionsVisible, and
		// scaleAnimation pulses the cut-inside and cut-outside buttons.
		showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animationupsd);
		hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animationons);
		scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.animationscks);

		// Every view field is null until bindViews runs, so nothing that touches a view may come
		// before this call.
		bindViews();
		((TextView) findViewById(R.id.tnmars)).setTypeface(font);
		((TextView) findViewById(R.id.textsfotviews)).setTypeface(font);
		((TextView) findViewById(R.id.offsetxtview)).setTypeface(font);
		((TextView) findViewById(R.id.secondviewsltxtview)).setTypeface(font);
		((TextView) findViewById(R.id.raitextview)).setTypeface(font);
		((TextView) findViewById(R.id.txtsovelview)).setTypeface(font);
		((TextView) findViewById(R.id.txtviewonsd)).setTypeface(font);
		((TextView) findViewById(R.id.textviewsd)).setTypeface(font);
		((TextView) findViewById(R.id.txtearses)).setTypeface(font);
		((TextView) findViewById(R.id.txtauots)).setTypeface(font);
		((TextView) findViewById(R.id.txtlasoo)).setTypeface(font);
		((TextView) findViewById(R.id.restorlats)).setTypeface(font);
		((TextView) findViewById(R.id.zomtxtview)).setTypeface(font);
		((TextView) findViewById(R.id.manultextview)).setTypeface(font);
		((TextView) findViewById(R.id.auotxtvie)).setTypeface(font);
		((TextView) findViewById(R.id.extractxtview)).setTypeface(font);
		((TextView) findViewById(R.id.resltxtview)).setTypeface(font);
		((TextView) findViewById(R.id.zoomtxview)).setTypeface(font);
		((TextView) findViewById(R.id.svaetextview)).setTypeface(font);

		prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenHeight = metrics.heightPixels;
		canvasWidth = metrics.widthPixels;
		// The canvas area is the full screen height minus 120 dp for the toolbars. For example,
		// with a 1920 px screen and dpToPx returning 360, the result is 1560. addFrame and the
		// background decodes are bounded by canvasWidth × canvasHeight.
		canvasHeight = screenHeight
				- DensityUtils.dpToPx(this, 120);

		loadState = 1;
		// Posting to the container delays InitTask until the message queue reaches it, after the
		// pending layout pass; a width or height read from imageContainer before layout would be
		// 0.
		imageContainer.post(new InitTask(this));

	}

	/**
	 * Looks up all views, registers this activity as the single click listener, and attaches the
	 * slider listeners; onClick then tells the sources apart by view id.
	 */
	private void bindViews() {
		backgroundLayout = (RelativeLayout) findViewById(R.id.relatviewpngviews);

		manualLayout = (RelativeLayout) findViewById(R.id.realmanuasl);

		imagesLayout = (RelativeLayout) findViewById(R.id.realimviews);

		auxLayout = (RelativeLayout) findViewById(R.id.ralsloocos);

		zoomLayout = (RelativeLayout) findViewById(R.id.zoomrealtview);

		decorTipLayout = (RelativeLayout) findViewById(R.id.decrtipviwe);

		bottomPanel = (LinearLayout) findViewById(R.id.liboutevew);

		instrumentsLayout = (RelativeLayout) findViewById(R.id.relainstruments);

		secondLayout = (RelativeLayout) findViewById(R.id.seconrealtview);

		toolbarLayout = (RelativeLayout) findViewById(R.id.layoutrelatview);

		sliderLayout = (RelativeLayout) findViewById(R.id.relativskbarview);

		eraseLayout = (RelativeLayout) findViewById(R.id.sereaserealview);

		restoreLayout = (RelativeLayout) findViewById(R.id.restorrlatview);

		lassoLayout = (RelativeLayout) findViewById(R.id.selaoorelatiview);

		zoomTipLayout = (RelativeLayout) findViewById(R.id.zoomrealtiviw);

		modeLabel = (TextView) findViewById(R.id.tnmars);

		imageContainer = (RelativeLayout) findViewById(R.id.relatouysd);

		autoPanel = (LinearLayout) findViewById(R.id.skarliynervie);

		eraserPanel = (LinearLayout) findViewById(R.id.linouterview);

		extractPanel = (LinearLayout) findViewById(R.id.lasoolinyervie);

		cutLayout = (RelativeLayout) findViewById(R.id.cutlayotusd);

		cutOverlay = (RelativeLayout) findViewById(R.id.oustviewraltview);

		undoButton = (ImageButton) findViewById(R.id.undobuttons);

		redoButton = (ImageButton) findViewById(R.id.redonbutons);

		options = (ImageButton) findViewById(R.id.oputos);

		optionsPanel = (RelativeLayout) findViewById(R.id.upbuttoralrie);

		rightLayout = (RelativeLayout) findViewById(R.id.reladineview);

		addonsLayout = (RelativeLayout) findViewById(R.id.reladdons);

		autoButton = (ImageButton) findViewById(R.id.buttoauot);

		eraseButton = (ImageButton) findViewById(R.id.buttonearse);

		restoreButton = (ImageButton) findViewById(R.id.buttonrestoreview);

		lassoButton = (ImageButton) findViewById(R.id.lassobuton);

		zoomButton = (ImageButton) findViewById(R.id.buttonrels);

		backButton = (ImageButton) findViewById(R.id.backbuttonview);

		saveButton = (ImageButton) findViewById(R.id.svaebuttons);

		bgButton = (ImageButton) findViewById(R.id.bgbuttonview);

		saveLayout = (RelativeLayout) findViewById(R.id.seconsvdlayotus);

		bgButton4 = (ImageButton) findViewById(R.id.trabnspernview);

		bgButton6 = (ImageButton) findViewById(R.id.buttonseocnd);

		bgButton2 = (ImageButton) findViewById(R.id.thriebuttons);

		bgButton1 = (ImageButton) findViewById(R.id.fourbutons);

		bgButton5 = (ImageButton) findViewById(R.id.fivebutton);

		bgButton3 = (ImageButton) findViewById(R.id.seixbuttons);

		backgroundImage = (ImageView) findViewById(R.id.imgtranprents);

		undoLabel = (TextView) findViewById(R.id.textundovs);

		redoLabel = (TextView) findViewById(R.id.rdundotxtview);

		options.setOnClickListener(this);

		addonsLayout.setOnClickListener(this);
		backButton.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		// Undo and redo start disabled because no edit exists yet. An exception to the eraseView
		// null check in onClick is made only for the back button.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);

		saveButton.setOnClickListener(this);
		bgButton.setOnClickListener(this);

		bgButton4.setOnClickListener(this);
		bgButton6.setOnClickListener(this);
		bgButton2.setOnClickListener(this);
		bgButton1.setOnClickListener(this);
		bgButton5.setOnClickListener(this);
		bgButton3.setOnClickListener(this);

		eraseButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		lassoButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);

		cutLayout.setOnClickListener(this);
		cutOverlay.setOnClickListener(this);

		// The order of these assignments fixes the index pairing with toolOverlays below.
		// Reordering one array without the other makes selectTool highlight the wrong overlay.
		toolLayouts[0] = findViewById(R.id.auotlayotus);
		toolLayouts[1] = findViewById(R.id.earsrelatviie);
		toolLayouts[2] = findViewById(R.id.rstorelatvis);
		toolLayouts[3] = findViewById(R.id.lassorealtviiew);
		toolLayouts[4] = findViewById(R.id.zoolayotus);
		toolLayouts[5] = findViewById(R.id.savelayouts);

		toolOverlays[0] = findViewById(R.id.auoratlview);
		toolOverlays[1] = findViewById(R.id.manulrelativew);
		toolOverlays[2] = findViewById(R.id.restoreraltview);
		toolOverlays[3] = findViewById(R.id.extracraltview);
		toolOverlays[4] = findViewById(R.id.zoomraltvewi);
		toolOverlays[5] = findViewById(R.id.relalyut);
		for (View overlay : toolOverlays) {
			overlay.setOnClickListener(this);
		}
		findViewById(R.id.buraltviews).setOnClickListener(this);
		eraseLayout.setOnClickListener(this);
		restoreLayout.setOnClickListener(this);
		lassoLayout.setOnClickListener(this);
		zoomTipLayout.setOnClickListener(this);
		saveLayout.setOnClickListener(this);

		manualSeek = (SeekBar) findViewById(R.id.skabrview);
		autoSeek = (SeekBar) findViewById(R.id.sktxiew);
		extractSeek = (SeekBar) findViewById(R.id.skabrvies);

		// A single OffsetSeekListener instance serves all three offset sliders: manual (also used
		// by restore), auto and extract.
		OffsetSeekListener offsetListener = new OffsetSeekListener(this);
		manualSeek.setOnSeekBarChangeListener(offsetListener);
		autoSeek.setOnSeekBarChangeListener(offsetListener);
		extractSeek.setOnSeekBarChangeListener(offsetListener);
		radiusSeek = (SeekBar) findViewById(R.id.skatextview);
		radiusSeek.setOnSeekBarChangeListener(new RadiusSeekListener(this));

		toleranceSeek = (SeekBar) findViewById(R.id.skbarvies);
		toleranceSeek.setOnSeekBarChangeListener(new ToleranceSeekListener(this));
	}

	/**
	 * Each call builds a fresh EraseView and mask preview and replaces whatever the container
	 * held, so the editing state of a previous image is dropped.
	 */
	@SuppressLint("NewApi")
	void loadImage(Uri uri) {
		eraseView = new EraseView(this);
		maskView = new ImageView(this);

		// Any exception while scaling or framing is only printed. The views are still added below,
		// leaving an EraseView that may hold no bitmap.
		try {
			Bitmap scaledBitmap = BitmapScaler
					.scaleToFit(
					Studyclass28.sharedBitmap,
							imageContainer.getWidth(),
							imageContainer.getHeight());
			eraseView.setImageBitmap(scaledBitmap);
			Bitmap maskedBitmap = addFrame(scaledBitmap);
			maskView.setImageBitmap(maskedBitmap);

			// The image starts in MODE 0 with touch disabled, the same state the zoom and save
			// branches of onClick set. Drawing begins only after a tool is picked.
			eraseView.setTouchEnabled(false);
			eraseView.setMODE(0);
			eraseView.invalidate();
			// These are the starting values for the manual offset, the value read by
			// RadiusSeekListener, and the value read by ToleranceSeekListener.
			manualSeek.setProgress(500);
			radiusSeek.setProgress(18);
			toleranceSeek.setProgress(20);
		} catch (Exception e) {
			e.printStackTrace();
		}

		RelativeLayout touchLayout = (RelativeLayout) findViewById(R.id.paitntrnrelativew);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) touchLayout.getLayoutParams();
		params.addRule(RelativeLayout.END_OF);

		// Clearing the children and resetting the scale to 1.0 removes any earlier image and zoom.
		// maskView is added first so it is drawn beneath eraseView.
		imageContainer.removeAllViews();
		imageContainer.setScaleX(1.0F);
		imageContainer.setScaleY(1.0F);
		imageContainer.addView(maskView);
		imageContainer.addView(eraseView);
		touchLayout.setLayoutParams(params);
		eraseView.invalidate();

		// The preview stays hidden until selectTool is called with the restore tile.
		maskView.setVisibility(View.GONE);

		eraseView.setUndoRedoListener(new UndoRedoCallback(this));
		eraseView.setActionListener(new EditActionListener(this));
	}

	/**
	 * Starts an animation only when the visibility actually changes, so repeated calls with the
	 * same argument do nothing. The hide path leaves visibility to the listener attached to
	 * hideAnimation.
	 */
	private void setOptionsVisible(boolean visible) {
		if (visible) {
			if (optionsPanel.getVisibility() != View.VISIBLE) {
				optionsPanel.setVisibility(View.VISIBLE);
				optionsPanel.startAnimation(showAnimation);
				showAnimation
						.setAnimationListener(new ShowAnimationListener(this));
			}
		} else if (optionsPanel.getVisibility() == View.VISIBLE) {
			optionsPanel.startAnimation(hideAnimation);
			hideAnimation
					.setAnimationListener(new OptionsHideListener(this));
		}
	}

	/**
	 * Marks the tile whose id matches, together with its overlay at the same index, and resets all
	 * the others. It then shows the slider panel for that tool, sets the mode label, and shows or
	 * hides the mask preview. An id outside toolLayouts leaves every tile unhighlighted.
	 */
	@SuppressLint("NewApi")
	public void selectTool(int id) {

		for (int i = 0; i < toolLayouts.length; i++) {
			if (toolLayouts[i].getId() == id) {
				((RelativeLayout) toolLayouts[i])
						.setBackgroundResource(R.drawable.cropbutton2);
				toolOverlays[i]
						.setBackgroundResource(R.drawable.cropbutton2);
			} else {
				((RelativeLayout) toolLayouts[i])
						.setBackgroundResource(R.drawable.cropbutton1);
				toolOverlays[i].setBackgroundColor(Color.TRANSPARENT);
			}
		}
		if (id == R.id.earsrelatviie) {
			// The slider shows the EraseView offset shifted by 150: an offset of 0 shows as
			// progress 150, and an offset of −50 as 100. Erase and restore share manualSeek and
			// eraserPanel.
			manualSeek.setProgress(eraseView.getOffset() + 150);
			eraserPanel.setVisibility(View.VISIBLE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Manual");
		}
		if (id == R.id.auotlayotus) {
			autoSeek.setProgress(eraseView.getOffset() + 150);
			eraserPanel.setVisibility(View.GONE);

			autoPanel.setVisibility(View.VISIBLE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Auto");
		}

		if (id == R.id.lassorealtviiew) {
			extractSeek.setProgress(eraseView.getOffset() + 150);
			eraserPanel.setVisibility(View.GONE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.VISIBLE);
			modeLabel.setText("Extract");
		}
		if (id == R.id.rstorelatvis) {
			manualSeek.setProgress(eraseView.getOffset() + 150);
			eraserPanel.setVisibility(View.VISIBLE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Restore");
		}
		// Zoom shows no slider panel at all; only the label changes.
		if (id == R.id.zoolayotus) {
			eraserPanel.setVisibility(View.GONE);
			autoPanel.setVisibility(View.GONE);
			extractPanel.setVisibility(View.GONE);
			modeLabel.setText("Zoom");
		}
		// The green-tinted preview under the image is visible only in restore mode.
		if (id == R.id.rstorelatvis) {
			maskView.setVisibility(View.VISIBLE);
		} else {
			maskView.setVisibility(View.GONE);
		}

		// Each tool except zoom passes the container's current X scale to eraseView. The value is
		// 1.0 right after loadImage and otherwise whatever scale the container holds at the time.
		if (id != R.id.zoolayotus) {
			eraseView.updateScale(imageContainer.getScaleX());
		}
	}

	/**
	 * Pads maskBitmap on every side by 42 dp, tints the original area with green at alpha 80 of
	 * 255, and scales the result to fit the canvas. sourceBitmap supplies only the pixel config.
	 * For example, a 600×800 mask with a 126 px pad gives an 852×1052 bitmap before scaling.
	 */
	public Bitmap addFrame(Bitmap sourceBitmap) {
		Paint p = new Paint();
		p.setColor(Color.GREEN);
		p.setAlpha(80);
		int framePadding = DensityUtils.dpToPx(this, 42);
		Bitmap result = Bitmap.createBitmap(maskWidth + framePadding
				+ framePadding, maskHeight + framePadding + framePadding,
				sourceBitmap.getConfig());
		Canvas canvas = new Canvas(result);
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawBitmap(maskBitmap, framePadding, framePadding, null);
		// Translucent green tint over the original image area
		canvas.drawRect(framePadding, framePadding, maskWidth + framePadding,
				framePadding + maskHeight, p);

		return BitmapScaler.scaleToFit(result, canvasWidth, canvasHeight);
	}

	/**
	 * Builds the leave-confirmation dialog from its own layout; the two buttons get separate
	 * listener objects, and the confirm listener receives this activity rather than the dialog.
	 */
	public void showExitDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle("Back Application!");
		Button noButton = (Button) dialog.findViewById(R.id.cancleview);
		Button yesButton = (Button) dialog.findViewById(R.id.btiview);
		TextView message = (TextView) dialog.findViewById(R.id.textdetials);

		message.setText("Are you sure you want to Leave this Activity ?");

		noButton.setOnClickListener(new CancelDialogListener(this, dialog));

		yesButton.setOnClickListener(new ConfirmLeaveListener(this));

		dialog.show();
	}

	/**
	 * Callable from any thread: runOnUiThread runs the task at once when already on the main
	 * thread and queues it otherwise, so widget updates always happen on the UI thread.
	 */
	public void updateViewsOnUi(TextView textView, int textValue,
			ImageView imageView, int imageResourceId, boolean changeImage) {
		runOnUiThread(new UiUpdateTask(this, imageView, imageResourceId,
				changeImage, textView, textValue));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 224 with RESULT_OK is handled: it passes RESULT_OK on to this
		// activity's caller and closes the editor. Any other result is ignored.
		if (resultCode == RESULT_OK && requestCode == 224) {
			setResult(RESULT_OK);
			finish();
		}

	}

	@SuppressLint("NewApi")
	@Override
	public void onBackPressed() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
		}

		// Back never finishes directly; it always asks for confirmation through showExitDialog.
		showExitDialog();
	}

	@Override
	@SuppressLint({ "ShowToast", "InlinedApi" })
	public void onClick(View v) {
		// Until an image is loaded, eraseView is null and every view except the back button only
		// shows a toast, so no case below can run against a null eraseView.
		if (eraseView == null && v.getId() != R.id.backbuttonview) {
			Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
		} else {
			// Each tool is reachable from three ids (its overlay, its tip layout and its toolbar
			// button), which share one case. Only a click on the tool's overlay leaves the options
			// panel open.
			switch (v.getId()) {
			case R.id.backbuttonview:
				onBackPressed();
				break;

			case R.id.oputos:
				backgroundLayout.setVisibility(View.GONE);

				setOptionsVisible(true);
				break;

			case R.id.auoratlview:
			case R.id.buraltviews:
			case R.id.buttoauot:
				backgroundLayout.setVisibility(View.GONE);

				selectTool(R.id.auotlayotus);

				// Drawing tools turn touch on for eraseView and remove the container's touch
				// listener, so the zoom gesture stops competing for the same touches.
				eraseView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);

				// Modes set by this switch: 1 manual erase, 2 auto, 3 extract, 4 restore, and 0
				// for zoom and save, where touch is off.
				eraseView.setMODE(2);

				eraseView.invalidate();
				if (v.getId() != R.id.auoratlview) {
					setOptionsVisible(false);
				}

				break;

			case R.id.manulrelativew:
			case R.id.sereaserealview:
			case R.id.buttonearse:
				backgroundLayout.setVisibility(View.GONE);

				selectTool(R.id.earsrelatviie);

				eraseView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);

				eraseView.setMODE(1);

				eraseView.invalidate();
				if (v.getId() != R.id.manulrelativew) {
					setOptionsVisible(false);
				}

				break;

			case R.id.extracraltview:
			case R.id.selaoorelatiview:
			case R.id.lassobuton:
				backgroundLayout.setVisibility(View.GONE);

				toolbarLayout.setVisibility(View.VISIBLE);
				// The cut-inside and cut-outside buttons keep pulsing until one of them is tapped;
				// both of their cases clear the animation.
				cutLayout.startAnimation(scaleAnimation);
				cutOverlay.startAnimation(scaleAnimation);
				selectTool(R.id.lassorealtviiew);

				eraseView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);

				eraseView.setMODE(3);

				eraseView.invalidate();
				if (v.getId() != R.id.extracraltview) {
					setOptionsVisible(false);
				}

				break;

			case R.id.restoreraltview:
			case R.id.restorrlatview:
			case R.id.buttonrestoreview:

				backgroundLayout.setVisibility(View.GONE);

				selectTool(R.id.rstorelatvis);

				eraseView.setTouchEnabled(true);
				imageContainer.setOnTouchListener(null);

				eraseView.setMODE(4);

				eraseView.invalidate();
				if (v.getId() != R.id.restoreraltview) {
					setOptionsVisible(false);
				}

				break;

			case R.id.zoomraltvewi:
			case R.id.zoomrealtiviw:
			case R.id.buttonrels:

				backgroundLayout.setVisibility(View.GONE);

				eraseView.setTouchEnabled(false);

				// A new TouchListenerBuilder is installed on the container at every zoom click.
				// eraseView touch is turned off first so only the container reacts.
				TouchListenerBuilder touchListener = new TouchListenerBuilder();
				imageContainer.setOnTouchListener(touchListener);

				selectTool(R.id.zoolayotus);

				eraseView.setMODE(0);
				eraseView.invalidate();
				if (v.getId() != R.id.zoomraltvewi) {
					setOptionsVisible(false);
				}

				break;

			case R.id.reladdons:

				backgroundLayout.setVisibility(View.GONE);

				setOptionsVisible(false);
				break;

			case R.id.relalyut:
			case R.id.seconsvdlayotus:
			case R.id.svaebuttons:
				backgroundLayout.setVisibility(View.GONE);

				eraseView.setTouchEnabled(false);

				selectTool(R.id.savelayouts);

				eraseView.setMODE(0);

				eraseView.invalidate();
				if (v.getId() != R.id.zoomraltvewi) {
					setOptionsVisible(false);
				}

				// The result is captured while still in MODE 0, then handed to Studyclass31
				// through the static field. finish() removes this editor from the back stack.
				finalBitmap = eraseView.getFinalBitmap();
				Intent saveIntent = new Intent(this, Studyclass31.class);
				startActivity(saveIntent);
				finish();
				break;

			// Hides the tool panels and toggles the background chooser between GONE and VISIBLE.
			// An INVISIBLE chooser is left as it is.
			case R.id.bgbuttonview:
				eraserPanel.setVisibility(View.GONE);

				toolbarLayout.setVisibility(View.GONE);

				autoPanel.setVisibility(View.GONE);

				if (backgroundLayout.getVisibility() == View.GONE) {
					backgroundLayout.setVisibility(View.VISIBLE);
				} else if (backgroundLayout.getVisibility() == View.VISIBLE) {
					backgroundLayout.setVisibility(View.GONE);
				}

				break;

			case R.id.trabnspernview:
				// Clearing the ImageView before decoding drops its reference to the old
				// background, so the old and new bitmaps are not both held by the view.
				backgroundImage.setImageBitmap(null);
				Bitmap backgroundBitmap = DensityUtils.decodeScaledResource(
						this, R.drawable.bgchangetreanspertn4,
						canvasWidth, canvasHeight);
				backgroundImage.setImageBitmap(backgroundBitmap);
				break;

			case R.id.buttonseocnd:
				backgroundImage.setImageBitmap(null);
				backgroundBitmap = DensityUtils.decodeScaledResource(this,
						R.drawable.bgchangetreanspertn6,
						canvasWidth, canvasHeight);
				backgroundImage.setImageBitmap(backgroundBitmap);
				break;

			case R.id.thriebuttons:
				backgroundImage.setImageBitmap(null);
				backgroundBitmap = DensityUtils.decodeScaledResource(this,
						R.drawable.bgchangetreanspertn2,
						canvasWidth, canvasHeight);
				backgroundImage.setImageBitmap(backgroundBitmap);
				break;

			case R.id.fourbutons:
				backgroundImage.setImageBitmap(null);
				backgroundBitmap = DensityUtils.decodeScaledResource(this,
						R.drawable.bgchangetreanspertn1,
						canvasWidth, canvasHeight);
				backgroundImage.setImageBitmap(backgroundBitmap);
				break;

			case R.id.fivebutton:
				backgroundImage.setImageBitmap(null);
				backgroundBitmap = DensityUtils.decodeScaledResource(this,
						R.drawable.bgchangetreanspertn5,
						canvasWidth, canvasHeight);
				backgroundImage.setImageBitmap(backgroundBitmap);
				bgButton.setBackgroundResource(R.drawable.bgchangetreanspertn3);
				break;

			case R.id.seixbuttons:
				backgroundImage.setImageBitmap(null);
				backgroundBitmap = DensityUtils.decodeScaledResource(this,
						R.drawable.bgchangetreanspertn3,
						canvasWidth, canvasHeight);
				backgroundImage.setImageBitmap(backgroundBitmap);
				break;
			case R.id.undobuttons:
				backgroundLayout.setVisibility(View.GONE);

				// Undo runs on a separate thread behind a non-cancelable progress dialog. UndoTask
				// receives both this activity and the dialog, and redo below follows the same
				// pattern.
				final ProgressDialog undoProgress = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
				undoProgress.setTitle("Please Wait");
				undoProgress.setMessage("Undoing...");
				undoProgress.setIndeterminate(false);
				undoProgress.setCancelable(false);
				undoProgress.show();

				undoProgress.setCancelable(false);
				Thread undoThread = new Thread(new UndoTask(this, undoProgress));
				undoThread.start();
				break;

			case R.id.redonbutons:
				backgroundLayout.setVisibility(View.GONE);

				final ProgressDialog redoProgress = new ProgressDialog(this, AlertDialog.THEME_HOLO_DARK);
				redoProgress.setTitle("Please Wait");
				redoProgress.setMessage("Redoing...");
				redoProgress.setIndeterminate(false);
				redoProgress.setCancelable(false);
				redoProgress.show();

				redoProgress.setCancelable(false);
				Thread redoThread = new Thread(new RedoTask(this, redoProgress));
				redoThread.start();
				break;
			case R.id.cutlayotusd:
				backgroundLayout.setVisibility(View.GONE);

				toolbarLayout.setVisibility(View.VISIBLE);

				// true selects cutting inside the traced region, while the case below passes false
				// for the outside. Either choice stops the pulse started by the lasso case.
				eraseView.setCutInside(true);

				cutLayout.clearAnimation();
				cutOverlay.clearAnimation();
				break;

			case R.id.oustviewraltview:
				backgroundLayout.setVisibility(View.GONE);

				toolbarLayout.setVisibility(View.VISIBLE);

				eraseView.setCutInside(false);

				cutLayout.clearAnimation();
				cutOverlay.clearAnimation();
				break;

			default:
				break;
			}
		}
	}

	@Override
	protected void onDestroy() {
		// When the activity is destroyed without finishing, the dialog is dismissed so its window
		// is not left on a dead activity; before InitTask has run there is no eraseView yet.
		if (!isFinishing() && eraseView != null && eraseView.progressDialog != null
				&& eraseView.progressDialog.isShowing()) {
			eraseView.progressDialog.dismiss();
		}
		super.onDestroy();
	}

}
