/*
 * Handles pinch zoom on a TouchImageView. While a pinch lasts, the view is in ZOOM, and each scale
 * step scales the image about the pinch focus and calls the change listener. When the pinch ends,
 * the state returns to NONE. A scale left outside minScale to maxScale is then animated back to
 * the nearest limit about the view centre.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.view.ScaleGestureDetector;

/**
 * Response to pinch and zoom event
 */
class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final TouchImageView imageView;

    ScaleListener(TouchImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        imageView.scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (imageView.onChangeListener != null) imageView.onChangeListener.onChange();
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        imageView.setState(TouchState.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleDetector) {
        super.onScaleEnd(scaleDetector);
        imageView.setState(TouchState.NONE);
        boolean animateToZoomBoundary = false;
        // Example: pinching to 0.8 with minScale 1 sets a target of 1 and starts the animation;
        // any scale already inside the limits starts no animation.
        float targetScale = imageView.currentScale;

        if (imageView.currentScale > imageView.maxScale) {
            targetScale = imageView.maxScale;
            animateToZoomBoundary = true;

        } else if (imageView.currentScale < imageView.minScale) {
            targetScale = imageView.minScale;
            animateToZoomBoundary = true;
        }

        if (animateToZoomBoundary) {
            ZoomAnimation zoomAnimation = new ZoomAnimation(imageView, targetScale, imageView.viewWidth / 2, imageView.viewHeight / 2, true);
            imageView.postOnAnimationCompat(zoomAnimation);
        }
    }
}
