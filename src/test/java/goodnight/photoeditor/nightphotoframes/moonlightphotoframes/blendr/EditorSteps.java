/*
 * Drives the app from the home screen into the photo editor and supplies the touches, slider drags
 * and lifecycle steps the editor tests share. Both cropScreen and editor click the home's editor
 * button, hand the picker a freshly written photo and take the next screen the home starts. The
 * editor route also presses the crop screen's Done and returns its result to the home, which then
 * starts the editor. isRed and isBlue accept a pixel whose main channel is above 200 and whose
 * other channel is below 60, so scaled pixels near pure red or blue still pass.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Screens;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

/** The photo editor's way in from the home screen, and the touches its tests share. */
final class EditorSteps {

	private EditorSteps() {
	}

	/** Home → Photo editor → picks a w x h photo (left half red, right half blue) → crop screen. */
	static Studyclass18 cropScreen(Studyclass3 home, int w, int h) throws Exception {
		// Stops on the crop screen without pressing Done, so a test can work the crop before
		// anything is handed back to the home.
		home.findViewById(R.id.homeeditors).performClick();
		Screens.pickPhoto(home, Screens.writePhoto("photo.png", w, h));
		return Screens.next(home, Studyclass18.class);
	}

	/** Through the picker and the crop screen's Done into the editor. */
	static Studyclass13 editor(int w, int h) throws Exception {
		Studyclass3 home = Screens.home();
		Intent request;
		home.findViewById(R.id.homeeditors).performClick();
		Screens.pickPhoto(home, Screens.writePhoto("photo.png", w, h));
		// Only peeked, so the started crop screen is still there for Screens.next; the request is
		// kept to route the crop's result back to the home.
		request = shadowOf(home).peekNextStartedActivity();
		Studyclass18 crop = Screens.next(home, Studyclass18.class);
		crop.findViewById(R.id.buttondoners).performClick();
		Screens.returnResult(home, request, crop);
		return Screens.next(home, Studyclass13.class);
	}

	/** The editor comes back to the front after the screen it started has closed. */
	static void resume(Studyclass13 editor) {
		// Runs the callbacks in the order Android uses when an activity returns to the front, so
		// whatever the editor does on restart or resume runs as it would on a device.
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		instrumentation.callActivityOnPause(editor);
		instrumentation.callActivityOnStop(editor);
		instrumentation.callActivityOnRestart(editor);
		instrumentation.callActivityOnStart(editor);
		instrumentation.callActivityOnResume(editor);
	}

	/** The picture an image view shows. */
	static Bitmap shown(ImageView view) {
		// Fails with ClassCastException if the view holds a drawable that is not a BitmapDrawable.
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	static Bitmap preview(Studyclass13 editor) {
		return shown(editor.previewImage);
	}

	static void press(Activity screen, int id) {
		screen.findViewById(id).dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
	}

	static void release(Activity screen, int id) {
		screen.findViewById(id).dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
	}

	private static MotionEvent touch(int action) {
		long now = SystemClock.uptimeMillis();
		// The down and up events are separate calls, so a test can check what a compare button
		// shows while it is held.
		return MotionEvent.obtain(now, now, action, 1, 1, 0);
	}

	/** A drag of the slider that ends at progress. */
	static void slide(Activity screen, int id, int progress) {
		SeekBar bar = (SeekBar) screen.findViewById(id);
		// Calling start and stop tracking around setProgress makes the change look like a full
		// user drag to a screen that works only when tracking stops.
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(progress);
		listener.onStopTrackingTouch(bar);
	}

	static boolean isRed(int pixel) {
		return Color.red(pixel) > 200 && Color.blue(pixel) < 60;
	}

	static boolean isBlue(int pixel) {
		return Color.blue(pixel) > 200 && Color.red(pixel) < 60;
	}
}
