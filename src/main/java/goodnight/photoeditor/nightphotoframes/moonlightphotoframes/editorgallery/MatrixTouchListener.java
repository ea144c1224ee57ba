/*
 * Pans a TouchImageView by dragging and forwards each touch to the view's other listeners. Every
 * event first goes to the view's gesture and scale detectors. Then, only while the view is idle,
 * dragging or flinging, a down, move and up sequence moves the view's shared matrix. After each
 * event the matrix is applied to the view, the optional touch and change listeners are called, and
 * the event is reported as handled.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Listen for image touch events and updates the image position according to the
 * touch events
 */

class MatrixTouchListener implements View.OnTouchListener {
    final TouchImageView imageView;

    //
    // Remember last point position for dragging
    //
    private PointF lastPoint = new PointF();

    MatrixTouchListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors see the event before the state check below, so any state their callbacks
        // set is what that check reads.
        imageView.gestureDetector.onTouchEvent(event);
        imageView.scaleDetector.onTouchEvent(event);
        PointF currentPoint = new PointF(event.getX(), event.getY());

        // In ZOOM and ANIMATE_ZOOM the panning code is skipped, so a pinch or zoom animation is
        // not also dragged.
        if (imageView.state == TouchState.NONE || imageView.state == TouchState.DRAG || imageView.state == TouchState.FLING) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastPoint.set(currentPoint);
                    // A new touch stops a running fling, so the finger takes over from the
                    // animation.
                    if (imageView.flingAnimation != null) imageView.flingAnimation.cancel();
                    imageView.setState(TouchState.DRAG);
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (imageView.state == TouchState.DRAG) {
                        // Example: last point (100, 200) and current (130, 190) give deltas of 30
                        // and -10, which getFixedDelta adjusts against the view and image sizes
                        // before the matrix moves.
                        float deltaX = currentPoint.x - lastPoint.x;
                        float deltaY = currentPoint.y - lastPoint.y;
                        float fixTransX = imageView.getFixedDelta(deltaX, imageView.viewWidth, imageView.getImageWidth());
                        float fixTransY = imageView.getFixedDelta(deltaY, imageView.viewHeight, imageView.getImageHeight());
                        imageView.matrix.postTranslate(fixTransX, fixTransY);
                        imageView.fixTranslation();
                        lastPoint.set(currentPoint.x, currentPoint.y);
                    }
                    break;

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    imageView.setState(TouchState.NONE);
                    break;
            }

        }

        // Applied on every event, including ones that did not pan.
        imageView.setImageMatrix(imageView.matrix);

        // user's listener
        if (imageView.onTouchListener != null) {
            imageView.onTouchListener.onTouch(v, event);
        }

        // change listener, if set
        if (imageView.onChangeListener != null) {
            imageView.onChangeListener.onChange();
        }

        // indicate event was handled
        return true;
    }
}
