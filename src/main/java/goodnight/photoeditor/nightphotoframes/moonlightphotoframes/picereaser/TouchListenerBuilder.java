/*
 * Reduces each event to the midpoint, span and angle of at most two fingers. On a move with the
 * same finger count as the last event, the view is shifted by the midpoint's change, scaled by the
 * span ratio, and optionally turned by the angle change. State from the previous event lives in
 * the fields, so one instance serves one view.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser;

import android.view.MotionEvent;
import android.view.View;

/**
 * Pans the view it is set on with one finger and zooms it with two (scale and translation);
 * build(true) lets two fingers turn it as well.
 */
public class TouchListenerBuilder implements View.OnTouchListener {

    private boolean rotate;
    private int lastCount;
    private float lastX, lastY, lastSpan, lastAngle;

    public TouchListenerBuilder build(boolean rotate) {
        this.rotate = rotate;
        return this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Taken in the parent's frame, so the view's own move and zoom do not feed back.
        MotionEvent e = MotionEvent.obtain(event);
        e.transform(view.getMatrix());
        // With one finger, count - 1 is 0, so dx and dy are 0 and the midpoint is that finger; a
        // third finger is ignored.
        int count = Math.min(e.getPointerCount(), 2);
        float dx = e.getX(count - 1) - e.getX(0);
        float dy = e.getY(count - 1) - e.getY(0);
        float x = e.getX(0) + dx / 2;
        float y = e.getY(0) + dy / 2;
        float span = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        e.recycle();
        // A finger put down or lifted only moves the starting point.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && count == lastCount) {
            view.setTranslationX(view.getTranslationX() + x - lastX);
            view.setTranslationY(view.getTranslationY() + y - lastY);
            if (count == 2) {
                // For example, a span going from 200 to 300 multiplies the scale by 1.5; Y copies
                // X so the aspect ratio stays.
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleX());
                if (rotate) {
                    view.setRotation(view.getRotation() + angle - lastAngle);
                }
            }
        }
        // After a pointer lifts, 0 makes the next move only re-seed, because the remaining
        // finger's position differs from the old midpoint.
        lastCount = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? 0 : count;
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        return true;
    }
}
