/*
 * Drives the saved-photo screens end to end under Robolectric: each test writes real PNGs into
 * DCIM subfolders of the emulated external storage, sets their modification times, then opens
 * screens from the home screen and checks grids, viewer, share and delete flows. Every image is
 * 40x20, with a test colour on its left half and blue on its right, so one pixel at x=5 tells
 * which file a screen shows and x=35 confirms the whole image is there. Grid helpers tap and read
 * cells through the adapter. Dialog and toast checks read Robolectric's latest dialog and toast,
 * so each check must come right after the action that raised it.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass28;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass30;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

@RunWith(RobolectricTestRunner.class)
public class SavedPhotosTest {

	/**
	 * Set before every test, so all files a test writes land under the same root that the app
	 * lists.
	 */
	private File storage;

	@Before
	public void storage() {
		storage = Environment.getExternalStorageDirectory();
	}

	/** Saves a 40x20 PNG (left half in the given colour, right half blue) as DCIM/folder/name. */
	private File save(String folder, String name, String date, int left) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.BLUE);
		// Columns 0 to 19 take the given colour over the blue fill, so pixel (5,10) reads it and
		// (35,10) stays blue.
		for (int x = 0; x < 20; x++) {
			for (int y = 0; y < 20; y++) {
				bitmap.setPixel(x, y, left);
			}
		}
		File file = new File(storage, "DCIM/" + folder + "/" + name);
		// Creates DCIM and the subfolder when they are missing, since a test may start with
		// neither.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// The modification time orders the grids newest first and supplies each cell's date text;
		// the pattern is parsed in the default time zone.
		file.setLastModified(new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date).getTime());
		return file;
	}

	private static GridView grid(Activity screen) {
		return (GridView) screen.findViewById(R.id.phtoogridview);
	}

	private static void tap(GridView grid, int i) {
		// Builds a fresh cell for position i and passes i as both position and id, as a real tap
		// on that cell would.
		grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
	}

	private static ImageItem item(Activity screen, int i) {
		return (ImageItem) grid(screen).getAdapter().getItem(i);
	}

	private static String date(Activity screen, int i) {
		// Inflates a new cell instead of reading a laid-out one, so the date text comes straight
		// from the adapter.
		View cell = grid(screen).getAdapter().getView(i, null, grid(screen));
		return ((TextView) cell.findViewById(R.id.imgtextview)).getText().toString();
	}

	/**
	 * Depth-first search that returns the first TextView (buttons included) whose text equals the
	 * label, or null when none matches; click needs the label to be present.
	 */
	private static View withText(View view, String text) {
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = withText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static void click(Activity screen, String text) {
		withText(screen.getWindow().getDecorView(), text).performClick();
	}

	/**
	 * The creations grid must finish itself on a tap, and the screen it starts is taken as the
	 * viewer.
	 */
	private Studyclass43 openCreation(int i) {
		Studyclass40 creations = Screens.open(Screens.home(), R.id.homecreations, Studyclass40.class);
		tap(grid(creations), i);
		assertTrue(creations.isFinishing());
		return Screens.next(creations, Studyclass43.class);
	}

	/** Waits for the image loader to show, in the share screen, a picture of the given left colour. */
	private static void assertShows(Studyclass39 share, int left) throws Exception {
		ImageView view = (ImageView) share.findViewById(R.id.imgsharing);
		// Up to 300 rounds of 10 ms, about three seconds; each round runs pending main-thread work
		// before checking, because the picture arrives later than the screen.
		for (int i = 0; i < 300; i++) {
			ShadowLooper.idleMainLooper();
			if (view.getDrawable() instanceof BitmapDrawable) {
				Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
				// Checking width 40 and both half colours rules out a placeholder or a different
				// saved file.
				if (shown.getWidth() == 40 && shown.getPixel(5, 10) == left && shown.getPixel(35, 10) == Color.BLUE) {
					return;
				}
			}
			Thread.sleep(10);
		}
		fail("the share screen does not show the file");
	}

	/** Share (through a titled chooser), Facebook and WhatsApp each send the file with the app's text. */
	private static void assertSends(Studyclass39 share, File file) throws Exception {
		int[] buttons = { R.id.shareppallpthos, R.id.facbooksharing, R.id.whatsupshreings };
		// Null for the first button, whose send intent names no package; the other two are aimed
		// at their apps.
		String[] packages = { null, "com.facebook.orca", "com.whatsapp" };
		for (int i = 0; i < 3; i++) {
			share.findViewById(buttons[i]).performClick();
			Intent sent = shadowOf(share).getNextStartedActivity();
			// Only the first button goes through a chooser, so its real send intent is unwrapped
			// from EXTRA_INTENT before the shared checks.
			if (i == 0) {
				assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
				assertEquals("Share image using", sent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
				sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
			}
			assertEquals(Intent.ACTION_SEND, sent.getAction());
			assertEquals("image/*", sent.getType());
			assertEquals(packages[i], sent.getPackage());
			Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
			assertEquals("file", stream.getScheme());
			// Canonical forms are compared because the URI path and the test's File may spell the
			// same file differently.
			assertEquals(file.getCanonicalFile(), new File(stream.getPath()).getCanonicalFile());
			assertEquals("Developer By:Photo Editor Team\nhttps://play.google.com/store/apps/details?id="
					+ share.getPackageName(), sent.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void myCreationsListsTheSavedPngsNewestFirstWithTheirDates() throws Exception {
		save("PhotoEditor", "PhotoEditor_1.png", "2020-03-05 09:41", Color.GREEN);
		save("PhotoEditor", "PhotoEditor_2.png", "2020-03-05 21:41", Color.RED);
		Studyclass40 creations = Screens.open(Screens.home(), R.id.homecreations, Studyclass40.class);

		assertEquals(View.VISIBLE, grid(creations).getVisibility());
		assertEquals(View.GONE, creations.findViewById(R.id.mycretiovniew).getVisibility());
		assertEquals(2, grid(creations).getAdapter().getCount());
		// PhotoEditor_2 has the later time, so it sits at index 0.
		assertTrue(item(creations, 0).getPath().endsWith("PhotoEditor_2.png"));
		// 21:41 is shown on a 12-hour clock as 09:41 PM; the morning file follows at index 1.
		assertEquals("Mar 05 09:41 PM", date(creations, 0));
		assertEquals("Mar 05 09:41 AM", date(creations, 1));
	}

	@Test
	public void theViewerShowsTheCreationAndDeletesItAfterConfirming() throws Exception {
		File file = save("PhotoEditor", "PhotoEditor_1.png", "2020-03-05 21:41", Color.RED);
		Studyclass43 viewer = openCreation(0);
		// The viewer must show the bitmap of the single file, recognised by its two half colours.
		Bitmap shown = ((BitmapDrawable) ((ImageView) viewer.findViewById(R.id.imgviers)).getDrawable()).getBitmap();
		assertEquals(Color.RED, shown.getPixel(5, 10));
		assertEquals(Color.BLUE, shown.getPixel(35, 10));

		click(viewer, "Delete");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Delete Photo!", shadowOf(dialog).getTitle());
		// In this dialog btiview confirms; the dialog must close and the file be gone right after
		// the click.
		dialog.findViewById(R.id.btiview).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(file.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());

		// With its only file deleted, going back leads to the creations grid, which now shows its
		// empty text.
		viewer.onBackPressed();
		Studyclass40 creations = Screens.next(viewer, Studyclass40.class);
		assertEquals(View.VISIBLE, creations.findViewById(R.id.mycretiovniew).getVisibility());
	}

	@Test
	public void theShareScreenFromTheViewerShowsAndSendsTheViewedCreation() throws Exception {
		save("PhotoEditor", "PhotoEditor_1.png", "2020-03-05 09:41", Color.GREEN);
		// Index 0 is this newer red file, so the share screen must show and send it, not the green
		// one.
		File file = save("PhotoEditor", "PhotoEditor_2.png", "2020-03-05 21:41", Color.RED);
		Studyclass43 viewer = openCreation(0);
		click(viewer, "Share");
		assertTrue(viewer.isFinishing());
		Studyclass39 share = Screens.next(viewer, Studyclass39.class);

		assertShows(share, Color.RED);
		assertSends(share, file);

		share.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Goto Main Page!", shadowOf(dialog).getTitle());
		// Confirming finishes the share screen and starts the home screen; the flags must equal
		// FLAG_ACTIVITY_CLEAR_TOP exactly, with no other flag set.
		dialog.findViewById(R.id.btiview).performClick();
		assertTrue(share.isFinishing());
		Intent home = shadowOf(share).getNextStartedActivity();
		assertEquals(Studyclass3.class.getName(), home.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
	}

	@Test
	public void theShareScreenAfterASaveShowsAndSendsTheSavedFile() throws Exception {
		File viewed = save("PhotoEditor", "PhotoEditor_1.png", "2020-03-05 09:41", Color.GREEN);
		File saved = save("PhotoEditor", "PhotoEditor_2.png", "2020-03-05 21:41", Color.RED);
		// As an editor's save leaves them, after a creation was viewed earlier.
		AppState.selectedImagePath = viewed.getPath();
		AppState.savedImageName = "PhotoEditor_2";
		// With shareSource at 2 the share screen must follow savedImageName to the red file,
		// although selectedImagePath still names the green one.
		AppState.shareSource = 2;
		Studyclass3 home = Screens.home();
		// Built straight from an intent with no viewer before it, so only AppState tells the share
		// screen what to show.
		Studyclass39 share = Robolectric.buildActivity(Studyclass39.class, new Intent(home, Studyclass39.class)).setup().get();

		assertShows(share, Color.RED);
		assertSends(share, saved);

		share.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// cancleview dismisses the question: the dialog closes, the screen stays and nothing is
		// started.
		dialog.findViewById(R.id.cancleview).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(share.isFinishing());
		assertNull(shadowOf(share).getNextStartedActivity());
	}

	@Test
	public void myCutsDeletesTheTappedCutAndSendsAnotherToThePhotoCutter() throws Exception {
		File older = save("CutPhotos", "CutPhotos_1.png", "2020-03-05 09:41", Color.GREEN);
		File newer = save("CutPhotos", "CutPhotos_2.png", "2020-03-05 21:41", Color.RED);
		Studyclass3 home = Screens.home();
		Studyclass45 cuts = Screens.open(home, R.id.homecuts, Studyclass45.class);
		assertEquals(2, grid(cuts).getAdapter().getCount());
		// The later CutPhotos_2 leads the cuts grid, so tapping index 0 picks the red file.
		assertTrue(item(cuts, 0).getPath().endsWith("CutPhotos_2.png"));

		tap(grid(cuts), 0);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Delete or Edit", shadowOf(dialog).getTitle());
		// Here btiview opens the cutter and cancleview deletes, unlike the viewer's dialogs, where
		// they confirm and cancel.
		Button cutter = (Button) dialog.findViewById(R.id.btiview);
		assertEquals("Photo Cutter", cutter.getText().toString());
		cutter.performClick();
		assertTrue(cuts.isFinishing());
		// The tapped file's pixels are handed over through the static Studyclass28.sharedBitmap
		// before Studyclass30 starts.
		assertEquals(Color.RED, Studyclass28.sharedBitmap.getPixel(5, 10));
		Screens.next(cuts, Studyclass30.class);

		// Delete removes the file tapped now, not the one cut before.
		cuts = Screens.open(home, R.id.homecuts, Studyclass45.class);
		// Index 1 is the older green file, so only older may vanish.
		tap(grid(cuts), 1);
		Button delete = (Button) ShadowDialog.getLatestDialog().findViewById(R.id.cancleview);
		assertEquals("Delete", delete.getText().toString());
		delete.performClick();
		assertFalse(older.exists());
		assertTrue(newer.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		// After a delete the cuts screen moves on to the home screen.
		Screens.next(cuts, Studyclass3.class);
	}

	@Test
	public void cancellingTheDeleteKeepsTheCreation() throws Exception {
		File file = save("PhotoEditor", "PhotoEditor_1.png", "2020-03-05 21:41", Color.RED);
		Studyclass43 viewer = openCreation(0);
		click(viewer, "Delete");
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.cancleview).performClick();
		assertFalse(dialog.isShowing());
		assertTrue(file.exists());
		// Cancelling must raise no toast, and the viewer stays open.
		assertNull(ShadowToast.getTextOfLatestToast());
		assertFalse(viewer.isFinishing());
	}

	/** Opens a grid from the home screen, keeping its controller to leave and come back. */
	private static <T extends Activity> ActivityController<T> openGrid(Studyclass3 home, int button, Class<T> grid) {
		home.findViewById(button).performClick();
		// Keeping the controller lets a test pause and resume the same screen, which is how the
		// grids reload after files change.
		return Robolectric.buildActivity(grid, shadowOf(home).getNextStartedActivity()).setup();
	}

	private static void assertEmpty(Activity screen) {
		// An empty grid is hidden and the empty text shown in its place.
		assertEquals(View.GONE, grid(screen).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.mycretiovniew).getVisibility());
	}

	@Test
	public void theGridsListPngsOfAnyCaseAndOtherwiseShowTheEmptyText() throws Exception {
		Studyclass3 home = Screens.home();
		// No folder yet.
		ActivityController<Studyclass40> creations = openGrid(home, R.id.homecreations, Studyclass40.class);
		assertEmpty(creations.get());
		// Folders that cannot be listed (here files under their names) list nothing either.
		File cutsFolder = new File(storage, "DCIM/CutPhotos");
		File creationsFolder = new File(storage, "DCIM/PhotoEditor");
		cutsFolder.getParentFile().mkdirs();
		// File.listFiles yields null for a path that is not a directory, and both grids must still
		// open and show the empty text.
		assertTrue(cutsFolder.createNewFile() && creationsFolder.createNewFile());
		ActivityController<Studyclass45> cuts = openGrid(home, R.id.homecuts, Studyclass45.class);
		assertEmpty(cuts.get());
		// Resuming reloads the creations grid, which must again find nothing.
		creations.pause().resume();
		assertEmpty(creations.get());
		// Removed so that save can create real folders at these paths.
		cutsFolder.delete();
		creationsFolder.delete();

		save("CutPhotos", "cut.jpg", "2020-03-05 09:41", Color.RED);
		cuts.pause().resume();
		// A .jpg is not listed, so the cuts grid stays empty.
		assertEmpty(cuts.get());

		// Saved while the screens were left: on return the grids show them.
		save("CutPhotos", "CUT.PNG", "2020-03-05 09:41", Color.RED);
		save("PhotoEditor", "PhotoEditor_1.png", "2020-03-05 09:41", Color.RED);
		cuts.pause().resume();
		creations.pause().resume();
		assertEquals(View.VISIBLE, grid(cuts.get()).getVisibility());
		// One item, not two: CUT.PNG counts as a PNG while cut.jpg still does not.
		assertEquals(1, grid(cuts.get()).getAdapter().getCount());
		assertTrue(item(cuts.get(), 0).getPath().endsWith("CUT.PNG"));
		assertEquals(View.VISIBLE, grid(creations.get()).getVisibility());
		assertEquals(View.GONE, creations.get().findViewById(R.id.mycretiovniew).getVisibility());
	}
}
