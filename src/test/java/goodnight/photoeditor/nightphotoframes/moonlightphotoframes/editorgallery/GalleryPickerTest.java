/*
 * Drives the gallery picker Studyclass22 the way a user would, through Robolectric. openPicker
 * clicks the home screen's editors button, keeps the started request and moves to the picker. The
 * tests then tap albums and grid cells, rotate, save or go back, and check what reaches the home
 * screen. Photo rows come from FakeMediaStore registered under the MediaStore authority; tests
 * that never call mediaStore run with no provider at all. Pixel and matrix checks read
 * picker.bitmap, AppState.resultBitmap and the TouchImageView matrix, so queued work is first
 * flushed with Screens.idle, ShadowLooper or settle.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.Studyclass18;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GalleryPickerTest {

	/**
	 * home and request are kept so a test can later hand the picker's result back to the home
	 * screen with Screens.returnResult.
	 */
	private Studyclass3 home;
	private Intent request;

	private Studyclass22 openPicker() {
		home = Screens.home();
		home.findViewById(R.id.homeeditors).performClick();
		// Peeked rather than taken, so the started intent stays queued for the move to the picker.
		request = shadowOf(home).peekNextStartedActivity();
		return Screens.next(home, Studyclass22.class);
	}

	private static FakeMediaStore mediaStore() {
		// Registered under MediaStore.AUTHORITY so the picker's media queries reach the fake; the
		// store starts with no rows.
		return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
	}

	/** Taps item i of a list or grid as the user does. */
	private static void tap(AdapterView<?> list, int i) {
		// An adapter view has children only for its laid-out rows, so the child index is the
		// position minus the first visible one; when no child exists, a fresh view from the
		// adapter is passed instead.
		View cell = list.getChildAt(i - list.getFirstVisiblePosition());
		list.performItemClick(cell != null ? cell : list.getAdapter().getView(i, null, list), i, i);
		// Runs queued work so the tap's effects are in place before anything is asserted.
		Screens.idle();
	}

	private static AlbumItem album(Studyclass22 picker, int i) {
		return (AlbumItem) ((ListView) picker.findViewById(R.id.listphtoviews)).getAdapter().getItem(i);
	}

	private static int photoCount(Studyclass22 picker) {
		return ((AdapterView<?>) picker.findViewById(R.id.griphtoviwer)).getAdapter().getCount();
	}

	@Test
	public void pickerListsAlbumsPreviewsRotatesAndReturnsThePhoto() throws Exception {
		FakeMediaStore store = mediaStore();
		// Beach gets three photos dated 101 to 103 and Camera gets two dated 200 and 300, so Beach
		// is the fuller album.
		for (int i = 1; i <= 3; i++) {
			store.add(Screens.writePhoto("beach" + i + ".png", 40, 20), "Beach", "b", 100 + i);
		}
		String olderCamera = Screens.writePhoto("cam1.png", 40, 20);
		String newerCamera = Screens.writePhoto("cam2.png", 40, 20);
		store.add(olderCamera, "Camera", "c", 200);
		store.add(newerCamera, "Camera", "c", 300);

		Studyclass22 picker = openPicker();
		// Albums by name; Camera is chosen although Beach holds more photos.
		assertEquals("Beach", album(picker, 0).getAlbumName());
		assertEquals("Camera", album(picker, 1).getAlbumName());
		assertTrue(album(picker, 1).isSelected());
		// Camera's two photos fill the grid.
		assertEquals(2, photoCount(picker));

		tap((AdapterView<?>) picker.findViewById(R.id.listphtoviews), 0);
		assertTrue(album(picker, 0).isSelected() && !album(picker, 1).isSelected());
		// Switching albums reloads the grid with Beach's three photos.
		assertEquals(3, photoCount(picker));
		tap((AdapterView<?>) picker.findViewById(R.id.listphtoviews), 1);
		View rotate = picker.findViewById(R.id.rotatephtos);
		// Rotate stays disabled until a photo is chosen, even after switching back to Camera.
		assertFalse(rotate.isEnabled());

		// The first cell is the newest photo.
		tap((AdapterView<?>) picker.findViewById(R.id.griphtoviwer), 0);
		// With datetaken DESC, date 300 sorts before 200, so cell 0 is cam2.
		assertEquals(newerCamera, picker.filePath);
		TouchImageView preview = (TouchImageView) picker.findViewById(R.id.phtopreviews);
		assertEquals(View.VISIBLE, preview.getVisibility());
		assertSame(picker.bitmap, ((BitmapDrawable) preview.getDrawable()).getBitmap());
		assertTrue(rotate.isEnabled() && picker.findViewById(R.id.savephtos).isEnabled());
		// writePhoto made a 40 x 20 photo, so the loaded bitmap is landscape.
		assertTrue(picker.bitmap.getWidth() > picker.bitmap.getHeight());

		rotate.performClick();
		// Rotate turns picker.bitmap itself, swapping its width and height.
		assertTrue(picker.bitmap.getHeight() > picker.bitmap.getWidth());
		picker.findViewById(R.id.savephtos).performClick();
		Screens.idle();

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		assertEquals(newerCamera, shadowOf(picker).getResultIntent().getStringExtra("path"));
		// Turned a quarter clockwise: the red left half is now on top.
		Bitmap result = AppState.resultBitmap;
		// A counter-clockwise turn would put the blue half on top, so these two pixels also tell
		// the direction of the turn.
		assertEquals(Color.RED, result.getPixel(result.getWidth() / 2, 1));
		assertEquals(Color.BLUE, result.getPixel(result.getWidth() / 2, result.getHeight() - 2));
		// Once the result is delivered, the home screen starts Studyclass18 next.
		Screens.returnResult(home, request, picker);
		assertEquals(Studyclass18.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void withoutMediaProviderThePickerOpensEmptyAndBackReturnsNothing() {
		Studyclass22 picker = openPicker();
		// With no provider, the album list is empty and save stays disabled.
		assertEquals(0, ((ListView) picker.findViewById(R.id.listphtoviews)).getAdapter().getCount());
		assertFalse(picker.findViewById(R.id.savephtos).isEnabled());

		picker.onBackPressed();
		assertTrue(picker.isFinishing());
		// Back without a chosen photo gives RESULT_CANCELED and no intent, and the home screen
		// then starts nothing.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		assertNull(shadowOf(picker).getResultIntent());
		Screens.returnResult(home, request, picker);
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void withoutCameraTheFullestAlbumOpensAndAnAlbumOfGoneFilesShowsTheEmptyText() throws Exception {
		FakeMediaStore store = mediaStore();
		store.add(Screens.writePhoto("a.png", 40, 20), "Alps", "a", 1);
		store.add(Screens.writePhoto("t1.png", 40, 20), "Trips", "t", 2);
		store.add(Screens.writePhoto("t2.png", 40, 20), "Trips", "t", 3);
		// This row points at a file that was never written, so the Gone album is listed but has no
		// photo to show.
		store.add(new File(Environment.getExternalStorageDirectory(), "gone.png").getPath(), "Gone", "g", 4);

		Studyclass22 picker = openPicker();
		// Albums sort by name (Alps, Gone, Trips), so Trips is at index 2. With no Camera album,
		// Trips is selected because it has the most rows, two.
		assertEquals("Trips", album(picker, 2).getAlbumName());
		assertTrue(album(picker, 2).isSelected());
		assertEquals(2, photoCount(picker));

		tap((AdapterView<?>) picker.findViewById(R.id.listphtoviews), 1);
		assertEquals("Gone", album(picker, 1).getAlbumName());
		// The missing file leaves the grid empty, so the empty text is shown and the grid is
		// hidden.
		assertEquals(0, photoCount(picker));
		assertEquals(View.VISIBLE, picker.findViewById(R.id.texfontviwer).getVisibility());
		assertEquals(View.INVISIBLE, picker.findViewById(R.id.griphtoviwer).getVisibility());
	}

	@Test
	public void aLargePhotoIsTurnedUprightFromItsExifAndFittedToTheScreen() throws Exception {
		// Landscape pixels, left red and right blue, stored with "rotate 90" in EXIF.
		Bitmap pixels = Bitmap.createBitmap(1600, 800, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(pixels);
		canvas.drawColor(Color.BLUE);
		Paint red = new Paint();
		red.setColor(Color.RED);
		canvas.drawRect(0, 0, 800, 800, red);
		// Written under DCIM/Camera and added with album id c, so it lands in the Camera album
		// that the picker opens with.
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/exif.jpg");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			pixels.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		ExifInterface exif = new ExifInterface(file.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();
		mediaStore().add(file.getPath(), "Camera", "c", 1);

		Studyclass22 picker = openPicker();
		tap((AdapterView<?>) picker.findViewById(R.id.griphtoviwer), 0);
		Bitmap shown = picker.bitmap;
		// Once turned upright from its EXIF, the 1600 x 800 photo is taller than wide.
		assertTrue(shown.getHeight() > shown.getWidth());
		// Fitting keeps both sides within the screen and makes one side equal to it, so the scale
		// follows the tighter of the two ratios.
		assertTrue(shown.getWidth() <= Studyclass3.screenWidth && shown.getHeight() <= Studyclass3.screenHeight);
		assertTrue(shown.getWidth() == Studyclass3.screenWidth || shown.getHeight() == Studyclass3.screenHeight);
		// Red on top and blue at the bottom show a clockwise turn; channel thresholds stand in for
		// exact colours because of JPEG error and scaling.
		assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, 5)) > 200);
		assertTrue(Color.blue(shown.getPixel(shown.getWidth() / 2, shown.getHeight() - 5)) > 200);

		// Saving keeps the same picture.
		picker.findViewById(R.id.savephtos).performClick();
		Screens.idle();
		// The saved bitmap keeps the fitted size, not the 1600 x 800 of the file.
		assertEquals(shown.getWidth(), AppState.resultBitmap.getWidth());
		assertEquals(shown.getHeight(), AppState.resultBitmap.getHeight());
	}

	private static void touch(View view, int action, long time, float x, float y) {
		// Makes a single-pointer event whose down time equals its event time; dispatch is
		// synchronous, so the event can be recycled right after.
		MotionEvent event = MotionEvent.obtain(time, time, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static void doubleTap(TouchImageView view, float x, float y) throws InterruptedException {
		// Two down and up pairs 50 ms apart fall within Android's double-tap window; settle then
		// waits out the zoom animation.
		long t = SystemClock.uptimeMillis();
		touch(view, MotionEvent.ACTION_DOWN, t, x, y);
		touch(view, MotionEvent.ACTION_UP, t + 50, x, y);
		touch(view, MotionEvent.ACTION_DOWN, t + 100, x, y);
		touch(view, MotionEvent.ACTION_UP, t + 150, x, y);
		settle(view);
	}

	/** Runs animation frames until the view is at rest. */
	private static void settle(TouchImageView view) throws InterruptedException {
		// Runs up to 200 looper frames of 16 ms, about 3.2 s, and stops early once state is NONE.
		// The real sleep also moves wall-clock time for code that reads it.
		for (int i = 0; i < 200 && view.state != TouchState.NONE; i++) {
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			Thread.sleep(5);
		}
		// A last 100 ms flush runs whatever the final frame posted.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
	}

	private static float[] values(TouchImageView view) {
		float[] values = new float[9];
		// getValues fills the 3 x 3 matrix row by row, so MSCALE_X and MTRANS_X index the x scale
		// and the x shift.
		view.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void thePreviewZoomsOnDoubleTapPansWithinItsEdgesAndZoomsBack() throws Exception {
		mediaStore().add(Screens.writePhoto("zoom.png", 40, 20), "Camera", "c", 1);
		Studyclass22 picker = openPicker();
		tap((AdapterView<?>) picker.findViewById(R.id.griphtoviwer), 0);
		// Lets the view lay out and fit the image, so viewWidth and the matrix are set.
		ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		TouchImageView preview = (TouchImageView) picker.findViewById(R.id.phtopreviews);
		// The fitted x scale is the baseline that both zoom checks compare against.
		float fitted = values(preview)[Matrix.MSCALE_X];
		assertTrue(preview.viewWidth > 0 && fitted > 0);

		doubleTap(preview, preview.viewWidth / 2f, preview.viewHeight / 2f);
		// One double tap zooms to three times the fitted scale, within 1%.
		assertEquals(3 * fitted, values(preview)[Matrix.MSCALE_X], 0.01f * fitted);

		// Dragged far right, the picture stops with its left edge at the view's left edge.
		long t = SystemClock.uptimeMillis() + 1000;
		touch(preview, MotionEvent.ACTION_DOWN, t, 10, 10);
		// A drag of twice the view width is more than the zoomed picture can move, so the shift is
		// clamped.
		touch(preview, MotionEvent.ACTION_MOVE, t + 500, 2 * preview.viewWidth, 10);
		touch(preview, MotionEvent.ACTION_UP, t + 1000, 2 * preview.viewWidth, 10);
		settle(preview);
		// MTRANS_X near 0, within half a pixel, means the left edge is pinned to the view's left
		// edge.
		assertEquals(0f, values(preview)[Matrix.MTRANS_X], 0.5f);

		doubleTap(preview, preview.viewWidth / 2f, preview.viewHeight / 2f);
		// A second double tap returns to the fitted scale.
		assertEquals(fitted, values(preview)[Matrix.MSCALE_X], 0.01f * fitted);
	}
}
