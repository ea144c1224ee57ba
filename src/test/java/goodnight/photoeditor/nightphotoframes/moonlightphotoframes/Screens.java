/*
 * Test helpers that drive the app through Robolectric as a user would: start the home screen,
 * click a view, then build whichever activity that click started. next() both checks the started
 * intent and takes it off the queue, so several clicks can be checked in a row. returnResult feeds
 * a finished screen's result back to the screen that started it. pickPhoto and writePhoto give the
 * gallery picker a real file to choose.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery.Studyclass22;

import java.io.File;
import java.io.FileOutputStream;

/** Walks the app the way a user does: from the home screen, screen by screen. */
public final class Screens {

	private Screens() {
	}

	/** Starts the home screen. AsyncTasks then run inline, their results on the next idle(). */
	public static Studyclass3 home() {
		// Set before the home screen is built, so any task it starts at launch already runs
		// inline.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		return Robolectric.buildActivity(Studyclass3.class).setup().get();
	}

	/** Clicks a view of the screen and opens the activity that the click started. */
	public static <T extends Activity> T open(Activity from, int viewId, Class<T> next) {
		from.findViewById(viewId).performClick();
		return next(from, next);
	}

	/** Opens the activity that the screen started last, which must be of the given class. */
	public static <T extends Activity> T next(Activity from, Class<T> next) {
		// Peeks so the class check runs before the intent is taken. getNextStartedActivity then
		// removes it, so the next call sees the start after it.
		Intent intent = shadowOf(from).peekNextStartedActivity();
		assertNotNull("nothing was started from " + from, intent);
		assertEquals(next.getName(), intent.getComponent().getClassName());
		shadowOf(from).getNextStartedActivity();
		// The new activity gets the exact intent that was started, so its extras reach it as they
		// would in the app.
		return Robolectric.buildActivity(next, intent).setup().get();
	}

	/** Hands the finished screen's result back to the screen that started it for a result. */
	public static void returnResult(Activity caller, Intent request, Activity finished) {
		ShadowActivity callee = shadowOf(finished);
		// Delivers the callee's result code and result intent to the caller, matched to the
		// request by the original request intent.
		shadowOf(caller).receiveResult(request, callee.getResultCode(), callee.getResultIntent());
	}

	/** Runs what is posted to the main thread, such as AsyncTask results. */
	public static void idle() {
		ShadowLooper.idleMainLooper();
	}

	/**
	 * In the gallery picker that caller started for a result, picks the photo at path as a user
	 * does (tap it, wait for the preview, press the given buttons, save) and hands the result back
	 * to caller.
	 */
	public static void pickPhoto(Activity caller, String path, int... buttons) {
		// Read before next() takes the intent off the queue, because returnResult needs that same
		// request intent.
		Intent request = shadowOf(caller).peekNextStartedActivity();
		Studyclass22 picker = next(caller, Studyclass22.class);
		// Calls the picker's selection handler directly instead of tapping a gallery cell, then
		// idles so the preview load finishes.
		picker.onPathSelected(path);
		idle();
		for (int button : buttons) {
			picker.findViewById(button).performClick();
		}
		picker.findViewById(R.id.savephtos).performClick();
		idle();
		returnResult(caller, request, picker);
	}

	/** Writes a w x h photo (left half red, right half blue) to DCIM/Camera and returns its path. */
	public static String writePhoto(String name, int w, int h) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
		dir.mkdirs();
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		for (int x = 0; x < w; x++) {
			for (int y = 0; y < h; y++) {
				// Filled pixel by pixel so the photo has a known pattern: for w=200, columns 0-99
				// are red and 100-199 blue, which the tests sample at w/4 and 3w/4.
				bitmap.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
			}
		}
		File file = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getAbsolutePath();
	}
}
