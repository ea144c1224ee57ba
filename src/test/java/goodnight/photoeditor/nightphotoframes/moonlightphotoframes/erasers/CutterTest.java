/*
 * Walks the photo cutter from start to end. crop opens the cutter from the home screen, picks a
 * photo through the picker and lands on the crop screen Studyclass28. editor presses done to reach
 * the erase screen Studyclass30 and records how picture pixels map onto eraseView. Tests give
 * touch points in picture pixels, and stroke maps them with (p + frame) * fit, so editor must run
 * before stroke is used. Auto erase, undo, redo and smoothing work on a worker thread and end by
 * dismissing a dialog, which await polls for. The last tests pin down the rules the earlier ones
 * lean on.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.DensityUtils;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.Studyclass37;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass45;

/**
 * The photo cutter from the home screen. Photos from Screens.writePhoto are red on the left and
 * blue on the right; the erase screen holds them as a 320 x 160 picture (red x below 160).
 */
@RunWith(RobolectricTestRunner.class)
public class CutterTest {

	// Where picture pixels lie in the erase view: the 42 dp frame, then addFrame's fit.
	private float frame, fitX, fitY;

	/**
	 * pickerButtons are passed to Screens.pickPhoto; the first test passes R.id.rotatephtos to
	 * turn the photo in the picker.
	 */
	static Studyclass28 crop(String path, int... pickerButtons) {
		Studyclass37 entry = Screens.open(Screens.home(), R.id.homecutters, Studyclass37.class);
		Screens.pickPhoto(entry, path, pickerButtons);
		return Screens.next(entry, Studyclass28.class);
	}

	Studyclass30 editor(String path) {
		Studyclass28 crop = crop(path);
		crop.findViewById(R.id.buttondoners).performClick();
		Studyclass30 editor = Screens.next(crop, Studyclass30.class);
		Screens.idle();
		// addFrame is called only to learn the framed size. fit is that size divided by the mask
		// size plus one frame on each side; for example, a 320-wide mask and framed width W give
		// fitX = W / (320 + 2 * frame).
		Bitmap framed = editor.addFrame(Studyclass30.maskBitmap);
		frame = DensityUtils.dpToPx(editor, 42);
		fitX = framed.getWidth() / (Studyclass30.maskWidth + 2 * frame);
		fitY = framed.getHeight() / (Studyclass30.maskHeight + 2 * frame);
		return editor;
	}

	Studyclass30 editor() throws Exception {
		return editor(Screens.writePhoto("cut.png", 200, 100));
	}

	/** Picks a tool and sets its panel's offset bar to the given offset. */
	static void tool(Studyclass30 editor, int button, int offsetBar, int offset) {
		// Offset bars are centred at progress 150, so offset 0 sets 150 and offset 40 sets 190.
		editor.findViewById(button).performClick();
		((SeekBar) editor.findViewById(offsetBar)).setProgress(offset + 150);
	}

	static void bar(Studyclass30 editor, int id, int progress) {
		((SeekBar) editor.findViewById(id)).setProgress(progress);
	}

	/** A finger down on the picture pixels given (x, y pairs), moved through them and lifted. */
	void stroke(Studyclass30 editor, float... points) {
		// points must hold an even count of at least two, as x, y pairs; the first pair is a down
		// and the rest are moves.
		for (int i = 0; i < points.length; i += 2) {
			touch(editor.eraseView, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
					(points[i] + frame) * fitX, (points[i + 1] + frame) * fitY);
		}
		// The lift repeats the last point, so the stroke ends where it was drawn.
		touch(editor.eraseView, MotionEvent.ACTION_UP, (points[points.length - 2] + frame) * fitX,
				(points[points.length - 1] + frame) * fitY);
	}

	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Waits for work on a worker thread that ends by dismissing the dialog. */
	static void await(Dialog dialog) throws InterruptedException {
		// Polls up to 1000 times at 10 ms, about 10 s, idling the main looper each round so the
		// dismiss posted by the worker can run; the assert fails if the dialog is still showing.
		for (int i = 0; i < 1000 && dialog.isShowing(); i++) {
			Thread.sleep(10);
			Screens.idle();
		}
		assertFalse(dialog.isShowing());
		// One more idle runs the work posted after the dismiss.
		Screens.idle();
	}

	static int pixel(Studyclass30 editor, int x, int y) {
		// Reads the erase view's current result, which every erase assertion checks.
		return editor.eraseView.getFinalBitmap().getPixel(x, y);
	}

	static String text(Studyclass30 editor, int id) {
		return ((TextView) editor.findViewById(id)).getText().toString();
	}

	static Bitmap shown(ImageView view) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	/** Writes a photo of 40 px square cells, one array per row. */
	static String photo(String name, int[]... rows) throws Exception {
		// Each int is one cell's colour and the width comes from the first row, so rows should be
		// equally long; two rows of two give an 80 x 80 image.
		Bitmap bitmap = Bitmap.createBitmap(rows[0].length * 40, rows.length * 40, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		Paint paint = new Paint();
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				paint.setColor(rows[r][c]);
				canvas.drawRect(c * 40, r * 40, c * 40 + 40, r * 40 + 40, paint);
			}
		}
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + name);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so exact colour asserts hold on the decoded file.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}

	@Test
	public void pickedPhotoIsCroppedFlippedAndHandedToTheEraser() throws Exception {
		// Turned a quarter clockwise in the picker: red, blue over green, yellow becomes green, red
		// over yellow, blue.
		Studyclass28 crop = crop(photo("quarters.png", new int[] { Color.RED, Color.BLUE },
				new int[] { Color.GREEN, Color.YELLOW }), R.id.rotatephtos);
		ImageView shown = (ImageView) crop.cropView.findViewById(com.edmodo.cropper.R.id.ImageView_image);
		assertSame(crop.bitmap, shown(shown));
		assertEquals(Color.GREEN, crop.bitmap.getPixel(10, 10));
		// After the picker's quarter turn, green is top-left. A horizontal flip brings red there,
		// and a vertical flip then brings blue.
		crop.findViewById(R.id.horiflipers).performClick();
		assertEquals(Color.RED, crop.bitmap.getPixel(10, 10));
		crop.findViewById(R.id.verticalflipers).performClick();
		assertEquals(Color.BLUE, crop.bitmap.getPixel(10, 10));
		// The view still shows crop.bitmap after both flips, so the display keeps up with them.
		assertSame(crop.bitmap, shown(shown));

		crop.findViewById(R.id.buttondoners).performClick();
		assertTrue(crop.isFinishing());
		Studyclass30 editor = Screens.next(crop, Studyclass30.class);
		Screens.idle();
		Bitmap cut = editor.eraseView.getFinalBitmap();
		// The cut keeps the flipped layout: blue at top-left and green at bottom-right.
		assertEquals(Color.BLUE, cut.getPixel(10, 10));
		assertEquals(Color.GREEN, cut.getPixel(cut.getWidth() - 10, cut.getHeight() - 10));
		// A fresh editor has no undo steps.
		assertFalse(editor.findViewById(R.id.undobuttons).isEnabled());
	}

	@Test
	public void manualEraseFollowsRadiusAndOffset() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.buttonearse, R.id.skabrview, 0);
		assertEquals("Manual", text(editor, R.id.tnmars));
		assertEquals(R.drawable.cropbutton2,
				shadowOf(editor.findViewById(R.id.earsrelatviie).getBackground()).getCreatedFromResId());
		// With the size bar at 8, a stroke along y 80 clears y 80 and y 88 but leaves y 100 red,
		// which bounds the brush radius.
		bar(editor, R.id.skatextview, 8);
		stroke(editor, 40, 80, 80, 80, 120, 80);
		assertEquals(0, Color.alpha(pixel(editor, 80, 80)));
		assertEquals(0, Color.alpha(pixel(editor, 80, 88)));
		assertEquals(Color.RED, pixel(editor, 80, 100));
		Screens.idle();
		// The undo counter updates after idling, one step per stroke.
		assertEquals("1", text(editor, R.id.textundovs));
		assertTrue(editor.findViewById(R.id.undobuttons).isEnabled());
		assertFalse(editor.findViewById(R.id.redonbutons).isEnabled());

		// 40 px of offset moves the brush about 50 picture pixels below the finger.
		bar(editor, R.id.skabrview, 190);
		stroke(editor, 60, 20);
		// The finger's own point at y 20 stays red, while y 70, about 50 below it, is cleared.
		assertEquals(Color.RED, pixel(editor, 60, 20));
		assertEquals(0, Color.alpha(pixel(editor, 60, 70)));
		assertEquals(Color.RED, pixel(editor, 60, 95));
		// A larger brush with the same offset reaches y 95 at x 220.
		bar(editor, R.id.skatextview, 28);
		stroke(editor, 220, 20);
		assertEquals(0, Color.alpha(pixel(editor, 220, 95)));
		Screens.idle();
		assertEquals("3", text(editor, R.id.textundovs));
	}

	@Test
	public void autoEraseClearsTheTouchedColourOnly() throws Exception {
		Studyclass30 editor = editor();
		// Auto mode; the tap at (240, 80) lands on the blue half.
		tool(editor, R.id.buttoauot, R.id.sktxiew, 0);
		assertEquals("Auto", text(editor, R.id.tnmars));
		stroke(editor, 240, 80);
		await(editor.eraseView.progressDialog);
		// The whole blue half is cleared, corners included, and the red half is untouched.
		assertEquals(0, Color.alpha(pixel(editor, 170, 5)));
		assertEquals(0, Color.alpha(pixel(editor, 315, 155)));
		assertEquals(Color.RED, pixel(editor, 5, 5));
		assertEquals(Color.RED, pixel(editor, 155, 155));
		assertEquals("1", text(editor, R.id.textundovs));
	}

	@Test
	public void extractKeepsTheInsideOrClearsIt() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.lassobuton, R.id.skabrvies, 0);
		assertEquals("Extract", text(editor, R.id.tnmars));
		assertEquals(View.VISIBLE, editor.findViewById(R.id.layoutrelatview).getVisibility());
		// This option keeps the inside of the traced square from 20 to 120 and clears everything
		// outside it.
		editor.findViewById(R.id.cutlayotusd).performClick();
		stroke(editor, 20, 20, 120, 20, 120, 120, 20, 120);
		assertEquals(Color.RED, pixel(editor, 30, 30));
		assertEquals(Color.RED, pixel(editor, 70, 70));
		assertEquals(0, Color.alpha(pixel(editor, 10, 10)));
		assertEquals(0, Color.alpha(pixel(editor, 240, 80)));

		// The other option clears the inside of a smaller square and keeps what lies outside it.
		editor.findViewById(R.id.oustviewraltview).performClick();
		stroke(editor, 50, 50, 90, 50, 90, 90, 50, 90);
		assertEquals(0, Color.alpha(pixel(editor, 70, 70)));
		assertEquals(Color.RED, pixel(editor, 30, 30));
	}

	@Test
	public void restoreBringsPixelsBackAndZoomKeepsTheBrushUnderTheFinger() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.buttonearse, R.id.skabrview, 0);
		bar(editor, R.id.skatextview, 8);
		stroke(editor, 40, 80, 120, 80);
		assertEquals(0, Color.alpha(pixel(editor, 80, 80)));
		editor.findViewById(R.id.buttonrestoreview).performClick();
		assertEquals("Restore", text(editor, R.id.tnmars));
		View container = editor.findViewById(R.id.relatouysd);
		assertEquals(View.VISIBLE, ((android.view.ViewGroup) container).getChildAt(0).getVisibility());
		// The green-tinted original shows exactly where the picture was erased.
		Screens.idle();
		// Draws the whole container into a bitmap to read what the user sees, using the same
		// picture-to-view mapping as stroke.
		Bitmap screen = Bitmap.createBitmap(container.getWidth(), container.getHeight(), Bitmap.Config.ARGB_8888);
		container.draw(new Canvas(screen));
		int x = (int) ((80 + frame) * fitX);
		int tinted = screen.getPixel(x, (int) ((80 + frame) * fitY));
		// The erased point shows the tint, checked within 2 per channel, while the unerased y 30
		// shows plain red.
		assertEquals(175, Color.red(tinted), 2);
		assertEquals(80, Color.green(tinted), 2);
		assertEquals(Color.RED, screen.getPixel(x, (int) ((30 + frame) * fitY)));
		// A restore stroke over the same line brings red back at (80, 80).
		stroke(editor, 40, 80, 120, 80);
		assertEquals(Color.RED, pixel(editor, 80, 80));

		// Two fingers spread from 50 to 100 px apart: the picture doubles; one finger pans it.
		editor.findViewById(R.id.buttonrels).performClick();
		assertEquals("Zoom", text(editor, R.id.tnmars));
		container.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_DOWN, 100, 100));
		// The index of pointer 1 goes in bits 8 and up of the action, hence 1 << 8.
		container.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | 1 << 8, 100, 150));
		// The fingers go from 50 px apart (100 and 150) to 100 px apart (75 and 175), which makes
		// the scale 2.
		container.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 75, 175));
		container.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP | 1 << 8, 75, 175));
		assertEquals(2f, container.getScaleX(), 0.01f);
		assertEquals(2f, container.getScaleY(), 0.01f);
		// A one-finger move of -10, 10 shows up as a translation of -20, 20 at scale 2.
		touch(container, MotionEvent.ACTION_DOWN, 60, 60);
		touch(container, MotionEvent.ACTION_MOVE, 50, 70);
		touch(container, MotionEvent.ACTION_UP, 50, 70);
		assertEquals(-20f, container.getTranslationX(), 0.5f);
		assertEquals(20f, container.getTranslationY(), 0.5f);
		// Zooming and panning leave the picture's pixels unchanged.
		assertEquals(Color.BLUE, pixel(editor, 240, 120));

		// A 10 px brush at 2x covers about 6 picture pixels, right under the finger.
		editor.findViewById(R.id.buttonearse).performClick();
		int[] origin = new int[2];
		container.getLocationInWindow(origin);
		// Window position of picture pixel (240, 120): the container's origin plus the mapped
		// point times the scale of 2.
		float atX = origin[0] + (240 + frame) * fitX * 2;
		float atY = origin[1] + (120 + frame) * fitY * 2;
		View window = editor.getWindow().getDecorView();
		// Touching the decor view sends the event through the window's normal dispatch down to the
		// scaled view.
		touch(window, MotionEvent.ACTION_DOWN, atX, atY);
		touch(window, MotionEvent.ACTION_UP, atX, atY);
		assertEquals(0, Color.alpha(pixel(editor, 240, 120)));
		assertEquals(0, Color.alpha(pixel(editor, 244, 120)));
		assertEquals(Color.BLUE, pixel(editor, 250, 120));
	}

	static MotionEvent twoFingers(int action, float left, float right) {
		MotionEvent.PointerProperties[] ids = { new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties() };
		ids[1].id = 1;
		MotionEvent.PointerCoords[] at = { new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords() };
		at[0].x = left;
		at[1].x = right;
		at[0].y = at[1].y = 100;
		// Pointer ids are 0 and 1, both at y 100; DOWN reports only the first pointer, every other
		// action both.
		int count = action == MotionEvent.ACTION_DOWN ? 1 : 2;
		return MotionEvent.obtain(0, 0, action, count, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void undoAndRedoSwapStatesAndEnableByCount() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.buttonearse, R.id.skabrview, 0);
		stroke(editor, 40, 80, 120, 80);
		Screens.idle();
		View undo = editor.findViewById(R.id.undobuttons);
		View redo = editor.findViewById(R.id.redonbutons);

		// Undo runs behind a dialog; afterwards the pixel is red again and one step moves from the
		// undo count to the redo count.
		undo.performClick();
		await(ShadowDialog.getLatestDialog());
		assertEquals(Color.RED, pixel(editor, 80, 80));
		assertEquals("0", text(editor, R.id.textundovs));
		assertEquals("1", text(editor, R.id.rdundotxtview));
		assertFalse(undo.isEnabled());
		assertTrue(redo.isEnabled());

		// Redo reverses the undo, and the two buttons swap enabled states.
		redo.performClick();
		await(ShadowDialog.getLatestDialog());
		assertEquals(0, Color.alpha(pixel(editor, 80, 80)));
		assertEquals("1", text(editor, R.id.textundovs));
		assertEquals("0", text(editor, R.id.rdundotxtview));
		assertTrue(undo.isEnabled());
		assertFalse(redo.isEnabled());
	}

	@Test
	public void backdropsFillBehindTheCutAndTheOptionsPanelCloses() throws Exception {
		Studyclass30 editor = editor();
		View backdrops = editor.findViewById(R.id.relatviewpngviews);
		ImageView behind = (ImageView) editor.findViewById(R.id.imgtranprents);
		editor.findViewById(R.id.bgbuttonview).performClick();
		assertEquals(View.VISIBLE, backdrops.getVisibility());
		// A backdrop fills the image behind the cut; the cut's own pixels stay as they were.
		editor.findViewById(R.id.fourbutons).performClick();
		assertEquals(Color.WHITE, shown(behind).getPixel(32, 32));
		editor.findViewById(R.id.thriebuttons).performClick();
		assertEquals(0xFFFFEB3B, shown(behind).getPixel(32, 32));
		assertEquals(Color.RED, pixel(editor, 5, 5));
		// A second press on the same button hides the panel.
		editor.findViewById(R.id.bgbuttonview).performClick();
		assertEquals(View.GONE, backdrops.getVisibility());

		View options = editor.findViewById(R.id.upbuttoralrie);
		editor.findViewById(R.id.oputos).performClick();
		assertEquals(View.VISIBLE, options.getVisibility());
		// Choosing a tool from the options panel leaves the panel open; only reladdons closes it.
		editor.findViewById(R.id.auoratlview).performClick();
		Screens.idle();
		assertEquals("Auto", text(editor, R.id.tnmars));
		assertEquals(View.VISIBLE, options.getVisibility());
		editor.findViewById(R.id.reladdons).performClick();
		Screens.idle();
		assertEquals(View.GONE, options.getVisibility());
	}

	@Test
	public void backAsksAndOkLeaves() throws Exception {
		Studyclass30 editor = editor();
		// Back and the back button both open the confirm dialog; cancel keeps the editor, and
		// btiview leaves it.
		editor.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to Leave this Activity ?",
				((TextView) dialog.findViewById(R.id.textdetials)).getText().toString());
		dialog.findViewById(R.id.cancleview).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(editor.isFinishing());

		editor.findViewById(R.id.backbuttonview).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btiview).performClick();
		assertTrue(editor.isFinishing());
	}

	@Test
	public void nextSmoothsTheEdgeAndSetsTheBackground() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.buttoauot, R.id.sktxiew, 0);
		stroke(editor, 240, 80);
		await(editor.eraseView.progressDialog);
		// Next finishes the editor, and the finish screen shows Studyclass30.finalBitmap itself.
		editor.findViewById(R.id.svaebuttons).performClick();
		assertTrue(editor.isFinishing());
		Studyclass31 finish = Screens.next(editor, Studyclass31.class);
		Screens.idle();
		assertSame(Studyclass30.finalBitmap, shown(finish.imageView));
		assertEquals(0, Color.alpha(Studyclass30.finalBitmap.getPixel(240, 80)));

		finish.findViewById(R.id.ralsmooths).performClick();
		assertEquals(View.VISIBLE, finish.findViewById(R.id.relaitsmoths).getVisibility());
		SeekBar smooth = (SeekBar) finish.findViewById(R.id.skabrsmmoths);
		smooth.setProgress(5);
		// setProgress does not call onStopTrackingTouch, so it is called here to start the
		// smoothing.
		shadowOf(smooth).getOnSeekBarChangeListener().onStopTrackingTouch(smooth);
		await(ShadowDialog.getLatestDialog());
		Bitmap smoothed = shown(finish.imageView);
		// Smoothing softens (159, 80), the last red column before the erased half, while (100, 80)
		// stays opaque. finalBitmap keeps its hard edge, so smoothing writes to another bitmap.
		assertTrue(Color.alpha(smoothed.getPixel(159, 80)) < 255);
		assertEquals(255, Color.alpha(smoothed.getPixel(100, 80)));
		assertEquals(255, Color.alpha(Studyclass30.finalBitmap.getPixel(159, 80)));

		finish.findViewById(R.id.raltiviwelutos).performClick();
		View canvas = finish.findViewById(R.id.raltviiewmsd);
		finish.findViewById(R.id.btncolrovw3).performClick();
		assertEquals(0xFFF44336, ((ColorDrawable) canvas.getBackground()).getColor());
		finish.findViewById(R.id.imcolropatsl).performClick();
		AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
		// Cancelling the colour picker keeps the preset colour.
		picker.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Screens.idle();
		assertEquals(0xFFF44336, ((ColorDrawable) canvas.getBackground()).getColor());
		finish.findViewById(R.id.imcolropatsl).performClick();
		picker = (AlertDialog) ShadowDialog.getLatestDialog();
		Screens.idle();
		View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
		// A tap on the hue bar picks a new hue; OK applies it to the canvas and stores it in
		// selectedColor.
		touch(hue, MotionEvent.ACTION_DOWN, 5, hue.getHeight() / 2f);
		touch(hue, MotionEvent.ACTION_UP, 5, hue.getHeight() / 2f);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Screens.idle();
		int picked = ((ColorDrawable) canvas.getBackground()).getColor();
		assertNotEquals(0xFFF44336, picked);
		assertEquals(picked, finish.selectedColor);
	}

	@Test
	public void saveWritesTheTrimmedCutAndOpensHome() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.buttoauot, R.id.sktxiew, 0);
		stroke(editor, 240, 80);
		await(editor.eraseView.progressDialog);
		editor.findViewById(R.id.svaebuttons).performClick();
		Studyclass31 finish = Screens.next(editor, Studyclass31.class);
		Screens.idle();
		// Reset so the check below proves that the save sets it.
		AppState.isFile = 0;

		finish.findViewById(R.id.imgbuttomas).performClick();
		Screens.idle();
		assertEquals("Save Photo in Your Creations. Now You More Photo Edit In Photo Editor...",
				ShadowToast.getTextOfLatestToast());
		// Saves land in DCIM/CutPhotos, named CutPhotos_ followed by digits and .png.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/CutPhotos").listFiles();
		assertEquals(1, saved.length);
		assertTrue(saved[0].getName().matches("CutPhotos_\\d+\\.png"));
		// Trimmed to the red half, its last column and row included.
		Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(160, png.getWidth());
		assertEquals(160, png.getHeight());
		assertEquals(Color.RED, png.getPixel(159, 159));
		assertEquals(1, AppState.isFile);
		// The trim applies only to the saved file: finalBitmap still holds the clear pixel at
		// (240, 80).
		assertEquals(0, Color.alpha(Studyclass30.finalBitmap.getPixel(240, 80)));
		assertTrue(finish.isFinishing());
		// My cuts, opened from the home screen, lists the cut.
		Studyclass45 cuts = Screens.open(Screens.next(finish, Studyclass3.class), R.id.homecuts, Studyclass45.class);
		assertEquals(1, ((GridView) cuts.findViewById(R.id.phtoogridview)).getAdapter().getCount());
	}

	// The rules the tests above rest on.

	@Test
	public void autoEraseTakesOnlyJoinedColoursWithinTheTolerance() throws Exception {
		// Colours are compared with the touched one, not with their neighbours. From a, b is 20
		// off and goes, but c is 21 off and stays, though it is only 1 off b; the far a band stays
		// because c separates it from the tap.
		int a = Color.rgb(100, 100, 100), b = Color.rgb(120, 100, 100), c = Color.rgb(121, 100, 100);
		// A 320 x 80 picture with bands a, b, c, a at x 0-60, 60-160, 160-260 and 260-320.
		Studyclass30 editor = editor(photo("bands.png", new int[] { a, b, c, a }));
		tool(editor, R.id.buttoauot, R.id.sktxiew, 0);
		stroke(editor, 20, 40);
		await(editor.eraseView.progressDialog);
		assertEquals(0, Color.alpha(pixel(editor, 20, 40)));
		assertEquals(0, Color.alpha(pixel(editor, 110, 40)));
		assertEquals(c, pixel(editor, 210, 40));
		assertEquals(a, pixel(editor, 300, 40));

		// With the tolerance bar at 21, a tap on c also takes the far a band, which is 21 away.
		bar(editor, R.id.skbarvies, 21);
		stroke(editor, 210, 40);
		await(editor.eraseView.progressDialog);
		assertEquals(0, Color.alpha(pixel(editor, 210, 40)));
		assertEquals(0, Color.alpha(pixel(editor, 300, 40)));
	}

	@Test
	public void eachStrokeIsOneUndoStepAndANewStrokeDropsTheRedoSteps() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.buttonearse, R.id.skabrview, 0);
		stroke(editor, 40, 40, 100, 40);
		stroke(editor, 40, 120, 100, 120);
		Screens.idle();
		// Two strokes make two steps, and one undo brings back only the second stroke.
		assertEquals("2", text(editor, R.id.textundovs));
		editor.findViewById(R.id.undobuttons).performClick();
		await(ShadowDialog.getLatestDialog());
		assertEquals("1", text(editor, R.id.textundovs));
		assertEquals("1", text(editor, R.id.rdundotxtview));
		assertEquals(Color.RED, pixel(editor, 70, 120));
		assertEquals(0, Color.alpha(pixel(editor, 70, 40)));

		// A new stroke after an undo empties the redo count.
		stroke(editor, 200, 80);
		Screens.idle();
		assertEquals("2", text(editor, R.id.textundovs));
		assertEquals("0", text(editor, R.id.rdundotxtview));
		assertFalse(editor.findViewById(R.id.redonbutons).isEnabled());
	}

	@Test
	public void aSaveThatCannotOpenItsFileFailsAndStaysAndARetryIsTrimmedOnEverySide() throws Exception {
		Studyclass30 editor = editor();
		tool(editor, R.id.lassobuton, R.id.skabrvies, 0);
		// With the default extract option, the inside of x 100 to 200 by y 40 to 120 is kept,
		// straddling the red and blue halves.
		stroke(editor, 100, 40, 200, 40, 200, 120, 100, 120);
		editor.findViewById(R.id.svaebuttons).performClick();
		Studyclass31 finish = Screens.next(editor, Studyclass31.class);
		Screens.idle();
		AppState.isFile = 0;

		// Folders stand where the file names of the next seconds would go, so no file can open.
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/CutPhotos");
		long now = Calendar.getInstance().getTimeInMillis();
		// One folder per millisecond over 10 s, since the file names carry the time in
		// milliseconds.
		for (long t = now; t < now + 10000; t++) {
			new File(dir, "CutPhotos_" + t + ".png").mkdirs();
		}
		finish.findViewById(R.id.imgbuttomas).performClick();
		Screens.idle();
		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		// A failed save shows the failure toast, stays on screen, starts nothing and leaves isFile
		// at 0.
		assertFalse(finish.isFinishing());
		assertNull(shadowOf(finish).getNextStartedActivity());
		assertEquals(0, AppState.isFile);

		for (File blocker : dir.listFiles()) {
			blocker.delete();
		}
		finish.findViewById(R.id.imgbuttomas).performClick();
		Screens.idle();
		Bitmap png = BitmapFactory.decodeFile(dir.listFiles()[0].getPath());
		// The trim cuts to the kept area on every side, about 99 x 79 from the traced 100 x 80
		// square, red at its left and blue at its right.
		assertEquals(99, png.getWidth(), 1);
		assertEquals(79, png.getHeight(), 1);
		assertEquals(Color.RED, png.getPixel(1, 1));
		assertEquals(Color.BLUE, png.getPixel(png.getWidth() - 2, png.getHeight() - 2));
		assertEquals(1, AppState.isFile);
	}

	@Test
	public void aPhotoThatCannotBeReadEndsTheCropAndAnEarlyDestroyLeavesTheEraserQuietly() throws Exception {
		// No picture from the picker, and no file at the path.
		AppState.resultBitmap = null;
		// A null resultBitmap and a missing file leave the crop screen nothing to load, so it
		// finishes at once.
		File missing = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/gone.png");
		Studyclass28 empty = Robolectric.buildActivity(Studyclass28.class,
				new Intent().putExtra("uri", missing.getPath())).setup().get();
		assertTrue(empty.isFinishing());

		// The erase screen destroyed without finishing (the device turned) before InitTask ran.
		Studyclass28 crop = crop(Screens.writePhoto("cut.png", 200, 100));
		crop.findViewById(R.id.buttondoners).performClick();
		// Only create runs, so eraseView is still null when destroy is called, and destroy must
		// not fail on that.
		ActivityController<Studyclass30> editor = Robolectric.buildActivity(Studyclass30.class,
				shadowOf(crop).getNextStartedActivity()).create();
		assertNull(editor.get().eraseView);
		editor.destroy();
	}

	@Test
	public void aSmallPictureScaledUpStaysInsideAWideBox() {
		// A 40 x 40 picture fitted to a 200 x 100 box scales by the smaller ratio, 100 / 40 = 2.5,
		// which gives 100 x 100.
		Bitmap scaled = BitmapScaler.scaleToFit(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), 200, 100);
		assertEquals(100, scaled.getWidth());
		assertEquals(100, scaled.getHeight());
	}

	@Test
	public void backFromThePickerEndsTheCutter() {
		Studyclass37 entry = Screens.open(Screens.home(), R.id.homecutters, Studyclass37.class);
		Intent request = shadowOf(entry).getNextStartedActivity();
		// Cancelling the picker ends the cutter's entry screen without starting anything.
		shadowOf(entry).receiveResult(request, Activity.RESULT_CANCELED, null);
		assertTrue(entry.isFinishing());
		assertNull(shadowOf(entry).getNextStartedActivity());
	}
}
