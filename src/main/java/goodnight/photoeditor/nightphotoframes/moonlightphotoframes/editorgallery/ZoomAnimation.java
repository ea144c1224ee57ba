package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Zooms from currentScale to the target scale over 500 ms while sliding the focus point to the view
 * centre. Reposts itself each frame until progress reaches 1.
 */
class ZoomAnimation implements Runnable {
    final TouchImageView imageView;
    private AccelerateDecelerateInterpolator interpolator;
    private PointF endPoint;
    private PointF startPoint;
    private long startTime;
    private float startScale;
    private boolean stretchImage;
    private float targetScale;
    private float targetX;
    private float targetY;

    ZoomAnimation(TouchImageView imageView, float targetScale, float focusX, float focusY, boolean stretchImage) {
        this.imageView = imageView;
        interpolator = new AccelerateDecelerateInterpolator();
        imageView.setState (TouchState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startScale = imageView.currentScale;
        this.targetScale = targetScale;
        this.stretchImage = stretchImage;
        // The focus is kept in bitmap coordinates, so it stays on the same image pixel while the
        // scale changes.
        PointF pointf = imageView.touchToBitmap(focusX, focusY, false);
        targetX = pointf.x;
        targetY = pointf.y;
        startPoint = imageView.bitmapToTouch(targetX, targetY);
        endPoint = new PointF(imageView.viewWidth / 2, imageView.viewHeight / 2);
    }

    // progress of the 500 ms animation, eased
    private float getInterpolatedProgress() {
        // Clamped at 1, so a late frame lands exactly on the target scale.
        float f = Math.min(1.0F, (float) (System.currentTimeMillis() - startTime) / 500F);
        return interpolator.getInterpolation(f);
    }

    private void translate ( float f )
    {
        // Linear from the focus's starting screen position to the view centre; at f = 0.5 it is
        // halfway.
        float currentX = startPoint.x + (endPoint.x - startPoint.x) * f;
        float currentY = startPoint.y + (endPoint.y - startPoint.y) * f;
        PointF pointf = imageView.bitmapToTouch(targetX, targetY);
        imageView.matrix.postTranslate(currentX - pointf.x, currentY - pointf.y);
    }

    // scale factor to apply relative to the current zoom
    private double computeScale ( float f )
    {
        // Example: from 1.0 to 3.0 at f = 0.5 the wanted zoom is 2.0. If currentScale is already
        // 1.5, this returns 2.0 / 1.5 ≈ 1.33.
        double d = startScale + (targetScale - startScale) * f;
        return d / imageView.currentScale;
    }

    public void run() {
        float f = getInterpolatedProgress();
        double d = computeScale(f);
        // Scale first, then translate, so the translation is measured from where the focus pixel
        // ended up after scaling.
        imageView.scaleImage(d, targetX, targetY, stretchImage);
        translate(f);
        imageView.fixScaleTranslation ();
        imageView.setImageMatrix(imageView.matrix);
        if(imageView.onChangeListener != null)
            imageView.onChangeListener.onChange();
        // Below 1 another frame is queued; at 1 the state goes back to NONE.
        if(f < 1.0F)
            imageView.postOnAnimationCompat(this);
        else
            imageView.setState (TouchState.NONE);
    }
}
