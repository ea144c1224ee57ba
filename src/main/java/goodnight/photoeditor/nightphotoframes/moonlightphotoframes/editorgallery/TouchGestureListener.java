/*
 * Handles the detector's gestures for a TouchImageView. An optional double-tap listener is called
 * first on taps. A double tap while idle toggles the zoom, a fling replaces any running fling
 * animation, and long press and confirmed single tap go to the view's click handling.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Listens for gesture events and performs the double tap zoom and fling actions
 */
class TouchGestureListener extends GestureDetector.SimpleOnGestureListener {
    final TouchImageView imageView;

    TouchGestureListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;

        if (imageView.doubleTapListener != null) {
            consumed = imageView.doubleTapListener.onDoubleTap(e);
        }

        // Only an idle view zooms, so a double tap during a drag or animation starts nothing, and
        // the tap counts as consumed even when the user listener returned false.
        if (imageView.state == TouchState.NONE) {
            // Exact comparison: at minScale the zoom goes to maxScale, and any other scale, even
            // one between the limits, goes back to minScale.
            float targetZoom = (imageView.currentScale == imageView.minScale) ? imageView.maxScale : imageView.minScale;
            ZoomAnimation zoomAnimation = new ZoomAnimation(imageView, targetZoom, e.getX(), e.getY(), false);
            imageView.postOnAnimationCompat(zoomAnimation);
            consumed = true;
        }

        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return (imageView.doubleTapListener != null) ? imageView.doubleTapListener.onDoubleTapEvent(e)
                : false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Cancelling the previous fling first means only one fling animation runs at a time; the
        // velocities are truncated to whole pixels per second.
        if (imageView.flingAnimation != null) imageView.flingAnimation.cancel();
        imageView.flingAnimation = new FlingAnimation(imageView, (int) velocityX, (int) velocityY);
        imageView.postOnAnimationCompat(imageView.flingAnimation);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        imageView.performLongClick();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // A set double-tap listener replaces performClick for single taps.
        return (imageView.doubleTapListener != null) ? imageView.doubleTapListener.onSingleTapConfirmed(e)
                : imageView.performClick();
    }
}
