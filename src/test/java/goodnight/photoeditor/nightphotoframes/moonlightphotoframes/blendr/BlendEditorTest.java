/*
 * Robolectric tests of the blend editor Studyclass12, each opened from the home screen through
 * Screens. Each test checks what the user sees: which views are shown, toasts, dialogs and the
 * colours of pixels drawn by its stickerView. The helpers tap only views that are shown and
 * enabled, and idle the main looper after each tap, so AsyncTask results and posted work have
 * landed before the next check. The editor's opening state comes from statics (AppState.isFile,
 * Studyclass30.finalBitmap) and the "tut" preference, all set before opening; the statics are
 * reset before every test.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass30;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass39;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass40;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

import java.io.File;
import java.io.FileOutputStream;

/** What the blend editor does, each walked from the home screen's "Blend editor" button. */
@RunWith(RobolectricTestRunner.class)
public class BlendEditorTest {

	/**
	 * The colours expected for the preset the editor opens with and for the buttonfoto2 preset.
	 */
	static final int PRESET1 = 0xFF1A237E, PRESET2 = 0xFF4A148C;
	/**
	 * Buttons gated by the first-run tutorial; assertOnlyEnabled checks that exactly one of them,
	 * or none, is enabled.
	 */
	static final int[] TUTORIAL_BUTTONS = { R.id.changerbtuootns, R.id.galerybtnas, R.id.photoopocitys,
			R.id.overbutos, R.id.roavbutns, R.id.svabemainimgview };

	@Before
	public void freshStatics() {
		// Both statics outlive an activity, so without this a cut left by one test would reach the
		// next test's editor.
		AppState.isFile = 0;
		Studyclass30.finalBitmap = null;
	}

	/** Opens the editor from home; tutorialStep null is a first run, 4 a user who finished it. */
	static Studyclass12 openEditor(Integer tutorialStep) {
		Studyclass3 home = Screens.home();
		if (tutorialStep != null) {
			// Written after home starts and before the click, so the editor reads this step when
			// it opens. A null step leaves the preference unset.
			PreferenceManager.getDefaultSharedPreferences(home).edit().putInt("tut", tutorialStep).commit();
		}
		Studyclass12 editor = Screens.open(home, R.id.homeblends, Studyclass12.class);
		// Lets the editor's start-up work and task results finish before the test looks at it.
		Screens.idle();
		return editor;
	}

	static void tap(View v) {
		// These checks make the tap fail wherever a user could not tap, instead of clicking a
		// hidden or disabled view through code.
		assertTrue("not on screen: " + v, v.isShown());
		assertTrue("disabled: " + v, v.isEnabled());
		v.performClick();
		Screens.idle();
	}

	static void tap(Studyclass12 e, int id) {
		tap(e.findViewById(id));
	}

	static void tap(Dialog d, int id) {
		tap(d.findViewById(id));
	}

	static void tapCell(GridView grid, int position) {
		Screens.idle();
		// getChildAt counts from the first visible cell, so the position is shifted by it. The
		// grid must have laid that cell out first, which is why it idles.
		tap(grid.getChildAt(position - grid.getFirstVisiblePosition()));
	}

	/** What the canvas shows at (x, y). */
	static int pixel(Studyclass12 e, int x, int y) {
		Screens.idle();
		// Draws the stickerView, with its children and stickers together, into a bitmap of its own
		// size, so the check is on what is drawn, not on view state.
		Bitmap b = Bitmap.createBitmap(e.stickerView.getWidth(), e.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
		e.stickerView.draw(new Canvas(b));
		return b.getPixel(x, y);
	}

	static void assertColor(int expected, int actual) {
		// Compares each of the four 8-bit channels, alpha included, and allows a difference of up
		// to 8 per channel. Against expected 0xFFFF0000, 0xFFF80505 passes, while 0xFFF00000 fails
		// because red differs by 15.
		for (int shift = 0; shift < 32; shift += 8) {
			assertTrue(String.format("expected %08x, was %08x", expected, actual),
					Math.abs((expected >>> shift & 0xff) - (actual >>> shift & 0xff)) <= 8);
		}
	}

	/**
	 * Presses the positive button of an AlertDialog, such as the colour picker's OK.
	 */
	static void pressOk(Dialog dialog) {
		((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Screens.idle();
	}

	static void release(SeekBar bar) {
		// A down and an up at the bar's centre 50 ms apart, like a finger lifting off the SeekBar,
		// so its stop-tracking callback runs.
		long t = SystemClock.uptimeMillis();
		float x = bar.getWidth() / 2f, y = bar.getHeight() / 2f;
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	static void touch(View v) {
		long t = SystemClock.uptimeMillis();
		// Sends only a down at (5,5); the tests expect the tutorial overlays to react to the down
		// alone.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
	}

	static File writeCut(String name, int w, int h, int color) throws Exception {
		// Written where the cuts dialog is expected to list it, in one plain colour so its pixels
		// can be checked once it is added.
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/CutPhotos");
		dir.mkdirs();
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}

	static Studyclass12 withGalleryBackground(Studyclass12 e, int w, int h) throws Exception {
		// Opens the background panel and its gallery button, then picks a new red-and-blue photo
		// and waits for it to be applied.
		tap(e, R.id.changerbtuootns);
		tap(e, R.id.buttongalleys);
		Screens.pickPhoto(e, Screens.writePhoto("back.png", w, h));
		Screens.idle();
		return e;
	}

	@Test
	public void opensFullScreenWithDefaultBackgroundAndBottomBar() {
		Studyclass12 e = openEditor(4);
		// FLAG_FULLSCREEN is one bit of the window flags, so it is masked out instead of compared.
		assertTrue((e.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertColor(PRESET1, pixel(e, e.stickerView.getWidth() / 2, e.stickerView.getHeight() / 2));
		assertTrue(e.findViewById(R.id.mainbutraltivew).isShown());
		// Panels and tutorial views that a user past the tutorial (step 4) must not see on
		// opening.
		for (int id : new int[] { R.id.backralouters, R.id.relativiers, R.id.rlasecontview, R.id.roavbutns,
				R.id.textclikeview, R.id.viewphtoso, R.id.adjestlistners }) {
			assertFalse(e.findViewById(id).isShown());
		}
	}

	@Test
	public void presetColourAndGalleryPhotoBecomeTheBackground() throws Exception {
		Studyclass12 e = openEditor(4);
		tap(e, R.id.changerbtuootns);
		tap(e, R.id.buttonfoto2);
		assertColor(PRESET2, pixel(e, 100, 100));
		assertFalse(e.findViewById(R.id.backralouters).isShown());

		tap(e, R.id.changerbtuootns);
		tap(e, R.id.tncolors);
		// tncolors opens a colour picker; pressing OK with its starting colour is expected to give
		// white.
		pressOk(ShadowDialog.getLatestDialog());
		assertColor(Color.WHITE, pixel(e, 100, 100));

		withGalleryBackground(e, 200, 100);
		Bitmap picked = AppState.resultBitmap;
		// The canvas takes the picked bitmap's width, so points a quarter and three quarters
		// across land in the red and blue halves.
		assertEquals(picked.getWidth(), e.canvasLayout.getWidth());
		assertColor(Color.RED, pixel(e, picked.getWidth() / 4, picked.getHeight() / 2));
		assertColor(Color.BLUE, pixel(e, picked.getWidth() * 3 / 4, picked.getHeight() / 2));

		// A tall photo, from the panel still open, is fitted into the canvas area, keeping its shape.
		tap(e, R.id.buttongalleys);
		Screens.pickPhoto(e, Screens.writePhoto("tall.png", 120, 240));
		Screens.idle();
		// A 120x240 photo makes the canvas twice as tall as it is wide, within 1 px of rounding.
		assertEquals(e.canvasLayout.getHeight(), 2 * e.canvasLayout.getWidth(), 1);
	}

	@Test
	public void cutsAppearFadedAndTheSelectedOneFadesAndIsRemoved() throws Exception {
		// A 60x40 green cut left in the static with isFile=1 makes the editor open with it:
		// (160,100) is green while the corner (1,1) keeps the preset.
		Studyclass30.finalBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		Studyclass30.finalBitmap.eraseColor(Color.GREEN);
		AppState.isFile = 1;
		Studyclass12 e = openEditor(4);
		assertColor(Color.GREEN, pixel(e, 160, 100));
		assertColor(PRESET1, pixel(e, 1, 1));

		writeCut("cut.png", 100, 100, Color.RED);
		// overbutos opens the dialog of saved cuts, and the PNG just written should be its first
		// cell.
		tap(e, R.id.overbutos);
		Dialog list = ShadowDialog.getLatestDialog();
		GridView cuts = (GridView) list.findViewById(R.id.phtoogridview);
		Screens.idle();
		assertTrue(cuts.getChildAt(0).isShown());
		// performItemClick runs the grid's item click listener, as tapping the cell would.
		cuts.performItemClick(cuts.getChildAt(0), 0, 0);
		assertFalse(list.isShowing());
		// The red cut lands over the green one around (160,160), and the corner still shows the
		// preset.
		assertColor(Color.RED, pixel(e, 160, 160));
		assertColor(PRESET1, pixel(e, 1, 1));

		// As the test name says, the bar fades the selected cut: at 255 the green under it shows
		// at (160,100), and at 0 the red cut is back at (160,160).
		tap(e, R.id.photoopocitys);
		((SeekBar) e.findViewById(R.id.skabrviewsnew)).setProgress(255);
		assertColor(Color.GREEN, pixel(e, 160, 100));
		((SeekBar) e.findViewById(R.id.skabrviewsnew)).setProgress(0);
		assertColor(Color.RED, pixel(e, 160, 160));

		tap(e, R.id.roavbutns);
		Dialog remove = ShadowDialog.getLatestDialog();
		// cancleview closes the remove dialog and leaves the cut in place.
		tap(remove, R.id.cancleview);
		assertFalse(remove.isShowing());
		assertColor(Color.RED, pixel(e, 160, 160));

		tap(e, R.id.roavbutns);
		remove = ShadowDialog.getLatestDialog();
		// btiview confirms: the red cut goes, the green shows again, the preset shows at (160,300)
		// and the remove button hides.
		tap(remove, R.id.btiview);
		assertFalse(remove.isShowing());
		assertColor(Color.GREEN, pixel(e, 160, 100));
		assertColor(PRESET1, pixel(e, 160, 300));
		assertFalse(e.findViewById(R.id.roavbutns).isShown());

		// The cut is taken once: the next opening starts without it.
		assertColor(PRESET1, pixel(openEditor(4), 160, 100));
	}

	static void assertItems(int[] expected, GridView grid) {
		// getItem must return the same ints in the same order, so a tab swap is checked over the
		// whole set, not just its first cells.
		assertEquals(expected.length, grid.getAdapter().getCount());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], grid.getAdapter().getItem(i));
		}
	}

	@Test
	public void stickerTabsShowTheirSetsAndATapAddsTheSticker() {
		Studyclass12 e = openEditor(4);
		int before = pixel(e, 160, 200);
		tap(e, R.id.buttonsticker);
		Dialog d = ShadowDialog.getLatestDialog();
		GridView grid = (GridView) d.findViewById(R.id.stikergridview);
		assertItems(StickerCategory.stickerIds, grid);
		// Tabs in the order they are tapped, each paired with the set it must show. The loop ends
		// on stikbutons1, so the grid is back on the default set.
		int[] tabs = { R.id.stikbutons2, R.id.stikbutons3, R.id.stikbutons4, R.id.stikbutons5, R.id.stikbutons1 };
		int[][] sets = { StickerCategory.firstStickers, StickerCategory.secondStickers, StickerCategory.thirdStickers,
				StickerCategory.birdStickerIds, StickerCategory.stickerIds };
		for (int i = 0; i < tabs.length; i++) {
			tap(d, tabs[i]);
			assertItems(sets[i], grid);
		}
		// Tapping a cell closes the dialog and adds the sticker, which changes the pixel at
		// (160,200).
		tapCell(grid, 0);
		assertFalse(d.isShowing());
		assertNotEquals(before, pixel(e, 160, 200));

		tap(e, R.id.buttonsticker);
		d = ShadowDialog.getLatestDialog();
		// This bird button closes the dialog and opens a separate one that holds only the bird
		// set.
		tap(d, R.id.stikbutonsbird);
		assertFalse(d.isShowing());
		Dialog birds = ShadowDialog.getLatestDialog();
		assertItems(StickerCategory.birdStickerIds, (GridView) birds.findViewById(R.id.stikergridview));
		tapCell((GridView) birds.findViewById(R.id.stikergridview), 1);
		assertFalse(birds.isShowing());

		// effectbuttons opens the bird dialog directly; its stikbutons1 tab replaces it with a
		// dialog of the default set.
		tap(e, R.id.effectbuttons);
		birds = ShadowDialog.getLatestDialog();
		assertItems(StickerCategory.birdStickerIds, (GridView) birds.findViewById(R.id.stikergridview));
		tap(birds, R.id.stikbutons1);
		assertFalse(birds.isShowing());
		assertItems(StickerCategory.stickerIds, (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.stikergridview));
	}

	static int colorCell(int color) {
		// Position of a colour in StickerCategory.colors, so tests tap a grid cell by its colour;
		// this assumes the grids list the colours in that order.
		for (int i = 0; i < StickerCategory.colors.length; i++) {
			if (StickerCategory.colors[i] == color) {
				return i;
			}
		}
		throw new AssertionError("no cell " + color);
	}

	@Test
	public void textDialogStylesTheTextAndOkAddsIt() {
		Studyclass12 e = openEditor(4);
		int before = pixel(e, 160, 200);
		tap(e, R.id.fontbuttons);
		Dialog d = ShadowDialog.getLatestDialog();
		TextView text = e.textPreview;

		tap(d, R.id.txtstyles);
		// Any font cell should change the preview's typeface; cell 3 is just one of them.
		Typeface plain = text.getTypeface();
		tapCell(e.textGrid, 3);
		assertNotEquals(plain, text.getTypeface());

		tap(d, R.id.txtcolor);
		tapCell(e.colorGrid, colorCell(Color.RED));
		assertEquals(Color.RED, text.getCurrentTextColor());

		tap(d, R.id.backtxtcolor);
		tapCell(e.backColorGrid, colorCell(Color.BLUE));
		// The background is a ColorDrawable, so its colour can be read back exactly.
		assertEquals(Color.BLUE, ((ColorDrawable) text.getBackground()).getColor());
		((SeekBar) d.findViewById(R.id.opocitycolors)).setProgress(100);
		// The opacity bar sets the alpha and keeps the colour: blue at progress 100 becomes
		// argb(100, 0, 0, 255).
		assertEquals(Color.argb(100, 0, 0, 255), ((ColorDrawable) text.getBackground()).getColor());

		tap(d, R.id.shocilors);
		tapCell(e.shadowGrid, colorCell(Color.GREEN));
		assertEquals(Color.GREEN, text.getShadowColor());
		((SeekBar) d.findViewById(R.id.shkbarids)).setProgress(50);
		// The shadow bar works the same way: green at progress 50 becomes argb(50, 0, 255, 0).
		assertEquals(Color.argb(50, 0, 255, 0), text.getShadowColor());

		int[] cycle = { Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
		// Three taps give left, right and centre in turn. The gravity is masked to its horizontal
		// bits because getGravity also holds the vertical ones.
		for (int gravity : cycle) {
			tap(d, R.id.lintxts);
			assertEquals(gravity, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
		}

		tap(d, R.id.okaycolors);
		// With an empty preview, OK shows a toast and keeps the dialog open. Once the preview has
		// text, OK turns it into a sticker.
		assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
		assertTrue(d.isShowing());
		text.setText("Night");
		tap(d, R.id.okaycolors);
		assertFalse(d.isShowing());
		assertNotEquals(before, pixel(e, 160, 200));
	}

	static File savedFile() {
		// The file name comes from AppState.savedImageName, which is set by the save.
		return new File(Environment.getExternalStorageDirectory(), "DCIM/PhotoEditor/" + AppState.savedImageName + ".png");
	}

	@Test
	public void saveWritesTheTrimmedPictureAndOpensTheShareScreen() throws Exception {
		Studyclass12 e = withGalleryBackground(openEditor(4), 200, 100);
		Bitmap picked = AppState.resultBitmap;
		tap(e, R.id.svabemainimgview);
		// A second idle lets the save task's result reach the main thread.
		Screens.idle();
		assertEquals("Save photo in your Creations", ShadowToast.getTextOfLatestToast());
		Bitmap saved = BitmapFactory.decodeFile(savedFile().getPath());
		assertNotNull(saved);
		// Only the photo is kept: the transparent rest of the canvas is cut away.
		assertEquals(picked.getWidth(), saved.getWidth());
		assertEquals(picked.getHeight(), saved.getHeight());
		assertColor(Color.RED, saved.getPixel(saved.getWidth() / 4, saved.getHeight() / 2));
		assertEquals(2, AppState.shareSource);
		// After saving, the editor finishes itself and starts the share screen Studyclass39.
		assertTrue(e.isFinishing());
		// The share screen sends the saved file, and My creations lists it.
		Studyclass39 share = Screens.next(e, Studyclass39.class);
		share.findViewById(R.id.shareppallpthos).performClick();
		Intent chooser = shadowOf(share).getNextStartedActivity();
		// The chooser wraps the real share intent in EXTRA_INTENT, and that intent's EXTRA_STREAM
		// must point at the saved file.
		Uri sent = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
		assertEquals(savedFile().getPath(), sent.getPath());
		Studyclass40 creations = Screens.open(Screens.home(), R.id.homecreations, Studyclass40.class);
		// Opened from a new home screen, and the one item it lists is the file just saved.
		assertEquals(1, ((GridView) creations.findViewById(R.id.phtoogridview)).getAdapter().getCount());
	}

	@Test
	public void frameNeedsAPresetBackgroundFirst() {
		Studyclass12 e = openEditor(4);
		tap(e, R.id.frmaebuttons);
		assertEquals("Select Background First...!", ShadowToast.getTextOfLatestToast());
		// Until a preset is picked in the panel, the frame button only shows a toast and starts
		// nothing; after buttonfoto5 it starts Studyclass8.
		assertEquals(null, shadowOf(e).peekNextStartedActivity());
		tap(e, R.id.changerbtuootns);
		tap(e, R.id.buttonfoto5);
		tap(e, R.id.frmaebuttons);
		assertEquals(Studyclass8.class.getName(), shadowOf(e).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backAsksBeforeLeaving() {
		Studyclass12 e = openEditor(4);
		e.onBackPressed();
		Dialog d = ShadowDialog.getLatestDialog();
		// The confirm dialog shows the strngviewpremesgae string; cancleview keeps the editor open
		// and btiview finishes it.
		assertEquals(e.getString(R.string.strngviewpremesgae), ((TextView) d.findViewById(R.id.textdetials)).getText().toString());
		tap(d, R.id.cancleview);
		assertFalse(d.isShowing());
		assertFalse(e.isFinishing());
		e.onBackPressed();
		tap(ShadowDialog.getLatestDialog(), R.id.btiview);
		assertTrue(e.isFinishing());
	}

	static void assertOnlyEnabled(Studyclass12 e, Integer enabled) {
		for (int id : TUTORIAL_BUTTONS) {
			// The given button must be enabled and every other tutorial button disabled; null
			// means all of them are disabled.
			assertEquals(enabled != null && id == enabled, e.findViewById(id).isEnabled());
		}
	}

	@Test
	public void firstRunWalksTheTutorialAndEnablesEverything() {
		// With no "tut" preference the first-run tutorial starts, and only the background button
		// is enabled.
		Studyclass12 e = openEditor(null);
		assertTrue(e.findViewById(R.id.textclikeview).isShown());
		assertOnlyEnabled(e, R.id.changerbtuootns);
		tap(e, R.id.changerbtuootns);
		tap(e, R.id.tncolors);
		pressOk(ShadowDialog.getLatestDialog());
		// Each finished step shows the next hint and moves the single enabled button on.
		assertTrue(e.findViewById(R.id.viewphtoso).isShown());
		assertOnlyEnabled(e, R.id.galerybtnas);
		tap(e, R.id.galerybtnas);
		Intent cutter = shadowOf(e).getNextStartedActivity();
		// Checked by class name only; the cutter itself is not started here.
		assertTrue(cutter.getComponent().getClassName().endsWith("picereaser.Studyclass37"));

		// The cutter leaves its cut behind; the editor, opened again from home, takes it.
		Studyclass30.finalBitmap = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
		Studyclass30.finalBitmap.eraseColor(Color.YELLOW);
		AppState.isFile = 1;
		// A new editor opened from home takes the cut left behind and continues the tutorial at
		// the opacity step.
		e = Screens.open(Screens.home(), R.id.homeblends, Studyclass12.class);
		Screens.idle();
		assertTrue(e.findViewById(R.id.adjestlistners).isShown());
		assertOnlyEnabled(e, R.id.photoopocitys);
		tap(e, R.id.photoopocitys);
		assertTrue(e.findViewById(R.id.oncfiterl).isShown());
		assertTrue(e.findViewById(R.id.textsekbarview).isShown());

		// The tutorial moves on when the finger lifts from the bar. After that no tutorial button
		// is enabled until the overlays are touched.
		release((SeekBar) e.findViewById(R.id.skabrviewsnew));
		assertTrue(e.findViewById(R.id.obervutoons).isShown());
		assertTrue(e.findViewById(R.id.textviewliks).isShown());
		assertTrue(e.findViewById(R.id.clikertextview).isShown());
		assertOnlyEnabled(e, null);

		// Touching the first overlay shows the next one, and touching rlasecontview ends the
		// tutorial and enables every button.
		touch(e.findViewById(R.id.relativetyurotila));
		assertTrue(e.findViewById(R.id.onfioorweltivew).isShown());
		touch(e.findViewById(R.id.rlasecontview));
		assertFalse(e.findViewById(R.id.rlasecontview).isShown());
		for (int id : TUTORIAL_BUTTONS) {
			assertTrue(e.findViewById(id).isEnabled());
		}
	}

	@Test
	public void sentinelCellsOpenThePickerOrClearTheColour() {
		Studyclass12 e = openEditor(4);
		tap(e, R.id.fontbuttons);
		Dialog d = ShadowDialog.getLatestDialog();
		TextView text = e.textPreview;
		// The two sentinel colours from StickerCategory.colors.
		int picker = Color.parseColor("#f2f1f0"), none = Color.parseColor("#123123");

		tap(d, R.id.txtcolor);
		// For text colour the none cell opens the picker, and pressing OK there is expected to
		// give red.
		tapCell(e.colorGrid, colorCell(none));
		pressOk(ShadowDialog.getLatestDialog());
		assertEquals(Color.RED, text.getCurrentTextColor());

		tap(d, R.id.backtxtcolor);
		SeekBar opacity = (SeekBar) d.findViewById(R.id.opocitycolors);
		opacity.setProgress(10);
		tapCell(e.backColorGrid, colorCell(picker));
		// Choosing the picker cell resets the opacity bar to full before the dialog opens, so the
		// picked red comes back fully opaque.
		assertEquals(255, opacity.getProgress());
		pressOk(ShadowDialog.getLatestDialog());
		assertEquals(Color.RED, ((ColorDrawable) text.getBackground()).getColor());
		opacity.setProgress(100);
		tapCell(e.backColorGrid, colorCell(none));
		// The none cell clears the background to colour 0, fully transparent, whatever the opacity
		// bar shows.
		assertEquals(0, ((ColorDrawable) text.getBackground()).getColor());

		tap(d, R.id.shocilors);
		tapCell(e.shadowGrid, colorCell(picker));
		pressOk(ShadowDialog.getLatestDialog());
		assertEquals(Color.RED, text.getShadowColor());
		((SeekBar) d.findViewById(R.id.shkbarids)).setProgress(100);
		tapCell(e.shadowGrid, colorCell(none));
		// For the shadow the none cell also clears the colour to 0, even after the bar was set to
		// 100.
		assertEquals(0, text.getShadowColor());
	}

	@Test
	public void resetPutsBackTheOpeningBackground() throws Exception {
		Studyclass12 e = withGalleryBackground(openEditor(4), 100, 50);
		// fillbuttons puts back the preset the editor opened with and closes the background panel,
		// both after a gallery photo and after a picker colour.
		tap(e, R.id.fillbuttons);
		assertFalse(e.findViewById(R.id.backralouters).isShown());
		assertColor(PRESET1, pixel(e, 200, 300));

		tap(e, R.id.changerbtuootns);
		tap(e, R.id.tncolors);
		pressOk(ShadowDialog.getLatestDialog());
		tap(e, R.id.fillbuttons);
		assertColor(PRESET1, pixel(e, 100, 100));
	}

	@Test
	public void withoutCutsTheOverListAndPhotoPanelSaySo() {
		// A cut and a preset in an editor opened before do not count in this one.
		Studyclass30.finalBitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		AppState.isFile = 1;
		Studyclass12 before = openEditor(4);
		tap(before, R.id.changerbtuootns);
		tap(before, R.id.buttonfoto5);
		Studyclass12 e = openEditor(4);
		tap(e, R.id.frmaebuttons);
		// The toast shows that the preset picked in the earlier editor did not carry over.
		assertEquals("Select Background First...!", ShadowToast.getTextOfLatestToast());
		tap(e, R.id.overbutos);
		Dialog list = ShadowDialog.getLatestDialog();
		TextView empty = (TextView) list.findViewById(R.id.mycretiovniew);
		// With no cut written in this test, the dialog shows a message in place of the grid.
		assertTrue(empty.isShown());
		assertEquals("Sorry You dont have any Crop Photo Here..!", empty.getText().toString());
		assertFalse(list.findViewById(R.id.phtoogridview).isShown());
		list.dismiss();

		tap(e, R.id.photoopocitys);
		// With no cut in this editor, the opacity button only shows a toast and its panel stays
		// closed.
		assertEquals(e.getString(R.string.strngviewfirst), ShadowToast.getTextOfLatestToast());
		assertFalse(e.findViewById(R.id.relativiers).isShown());
	}

	@Test
	public void saveFailsWhenThePictureFolderCannotBeMade() throws Exception {
		File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
		dcim.mkdirs();
		// A file stands where the folder should be.
		assertTrue(new File(dcim, "PhotoEditor").createNewFile());
		Studyclass12 e = openEditor(4);
		tap(e, R.id.svabemainimgview);
		Screens.idle();
		// The save fails with a toast, the loading dialog is dismissed and the editor stays open
		// for another try.
		assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
		assertFalse(e.loadingDialog.isShowing());
		assertFalse(e.isFinishing());
	}
}
