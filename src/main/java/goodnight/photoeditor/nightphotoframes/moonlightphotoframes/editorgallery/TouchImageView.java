/*
 * ImageView drawn through its own Matrix. fitImageToView sets the base fit whenever the drawable
 * or the view size changes. The touch helpers built in the constructor then change matrix,
 * currentScale and state through package-private methods. After each change, scaleImage and the
 * fix methods pull the picture back into bounds. touchToBitmap and bitmapToTouch convert between
 * view and picture coordinates with the same matrix. Everything relies on currentScale times the
 * fit scale equalling the matrix scale, so the two must always change together.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that fits its picture to the view and lets the user pinch, double-tap zoom, drag and
 * fling it. The touch helpers of this package do the gestures on the fields below.
 */
public class TouchImageView extends ImageView {
    // A pinch may go this far past minScale and maxScale before onScaleEnd springs back.
    private static final float SUPER_MIN_MULTIPLIER = 0.75F;
    /**
     * With minScale 1 and maxScale 3, a pinch can reach from 0.75 up to 3.75.
     */
    private static final float SUPER_MAX_MULTIPLIER = 1.25F;

    /** Scale relative to the fitted picture: 1 is fitted. */
    float currentScale = 1F;
    /**
     * Same unit as currentScale, so a maxScale of 3 means three times the fitted size.
     */
    float minScale = 1F;
    float maxScale = 3F;
    Matrix matrix = new Matrix();
    /**
     * Scratch array shared by every method that reads the matrix. Its contents are only valid
     * right after a getValues call.
     */
    float[] matrixValues = new float[9];
    TouchState state = TouchState.NONE;
    /**
     * Both are 0 until onSizeChanged runs, and fitImageToView does nothing until then.
     */
    int viewWidth;
    int viewHeight;
    // Size of the picture at scale 1.
    private float matchViewWidth;
    private float matchViewHeight;

    GestureDetector gestureDetector;
    ScaleGestureDetector scaleDetector;
    FlingAnimation flingAnimation;
    GestureDetector.OnDoubleTapListener doubleTapListener;
    OnTouchListener onTouchListener;
    ImageChangeListener onChangeListener;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // With MATRIX the image matrix decides placement; other scale types ignore setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        gestureDetector = new GestureDetector(context, new TouchGestureListener(this));
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        // Goes to super because the override below only stores the listener. Calling the override
        // would put MatrixTouchListener into onTouchListener, and the view would get no gesture
        // handler.
        super.setOnTouchListener(new MatrixTouchListener(this));
    }

    /** The user's listener is called after MatrixTouchListener, which stays in place. */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        onTouchListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Every new drawable resets zoom to 1 and recentres.
        fitImageToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        fitImageToView();
    }

    void setState(TouchState touchState) {
        state = touchState;
    }

    float getImageWidth() {
        return matchViewWidth * currentScale;
    }

    float getImageHeight() {
        return matchViewHeight * currentScale;
    }

    /**
     * Scales and centres the picture to fit the view at scale 1. Waits for both a picture and a
     * measured size.
     */
    private void fitImageToView() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || viewWidth == 0 || viewHeight == 0)
            return;
        float width = drawable.getIntrinsicWidth();
        float height = drawable.getIntrinsicHeight();
        // View 1080x1920 and drawable 2000x1000: min(0.54, 1.92) = 0.54, giving 1080x540. It is
        // then shifted down by (1920-540)/2 = 690.
        float scale = Math.min(viewWidth / width, viewHeight / height);
        matchViewWidth = scale * width;
        matchViewHeight = scale * height;
        // Reset together with the fresh matrix. A stale currentScale would make scaleImage's
        // limits and getImageWidth disagree with what is drawn.
        currentScale = 1F;
        matrix.setScale(scale, scale);
        matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2);
        setImageMatrix(matrix);
    }

    /** A drag moves an axis only while the picture is larger than the view on it. */
    float getFixedDelta(float delta, float viewSize, float contentSize) {
        // A picture 900 wide in a 1080-wide view gets a horizontal delta of 0.
        if (contentSize <= viewSize)
            return 0;
        return delta;
    }

    // Correction that brings trans back inside its allowed range.
    private float getFixTrans(float trans, float viewSize, float contentSize) {
        float minTrans;
        float maxTrans;
        // A smaller picture may sit anywhere inside the view: 0..view-content. A larger one must
        // cover it: view-content..0. View 1080, content 1620 and trans -600 give minTrans -540, so
        // the correction is +60.
        if (contentSize <= viewSize) {
            minTrans = 0;
            maxTrans = viewSize - contentSize;
        } else {
            minTrans = viewSize - contentSize;
            maxTrans = 0;
        }
        if (trans < minTrans)
            return minTrans - trans;
        if (trans > maxTrans)
            return maxTrans - trans;
        return 0;
    }

    /** Keeps the picture from leaving the view: no gap at an edge while it is larger. */
    void fixTranslation() {
        matrix.getValues(matrixValues);
        float fixX = getFixTrans(matrixValues[Matrix.MTRANS_X], viewWidth, getImageWidth());
        float fixY = getFixTrans(matrixValues[Matrix.MTRANS_Y], viewHeight, getImageHeight());
        if (fixX != 0 || fixY != 0)
            matrix.postTranslate(fixX, fixY);
    }

    /** As fixTranslation, and centres each axis on which the picture is smaller than the view. */
    void fixScaleTranslation() {
        fixTranslation();
        // Read again because fixTranslation may have just moved the matrix.
        matrix.getValues(matrixValues);
        if (getImageWidth() < viewWidth)
            matrixValues[Matrix.MTRANS_X] = (viewWidth - getImageWidth()) / 2;
        if (getImageHeight() < viewHeight)
            matrixValues[Matrix.MTRANS_Y] = (viewHeight - getImageHeight()) / 2;
        // Writes the values back, including any centred translation set above.
        matrix.setValues(matrixValues);
    }

    /**
     * Scales by deltaScale around the focus, kept within minScale..maxScale, or a little beyond
     * them while stretchToSuper (a pinch in progress).
     */
    void scaleImage(double deltaScale, float focusX, float focusY, boolean stretchToSuper) {
        float lowerScale = stretchToSuper ? SUPER_MIN_MULTIPLIER * minScale : minScale;
        float upperScale = stretchToSuper ? SUPER_MAX_MULTIPLIER * maxScale : maxScale;
        float origScale = currentScale;
        // Clamped factor: with currentScale 2.8, delta 1.2 and maxScale 3 (no stretch), 3.36 is
        // over the limit. currentScale becomes 3 and delta 3/2.8 ≈ 1.071, so the matrix gets
        // exactly the scale that reaches the limit.
        currentScale *= deltaScale;
        if (currentScale > upperScale) {
            currentScale = upperScale;
            deltaScale = upperScale / origScale;
        } else if (currentScale < lowerScale) {
            currentScale = lowerScale;
            deltaScale = lowerScale / origScale;
        }
        // Scaling around the focus also moves the picture, so the bounds are fixed afterwards.
        matrix.postScale((float) deltaScale, (float) deltaScale, focusX, focusY);
        fixScaleTranslation();
    }

    /** View point to picture pixel; clip keeps it inside the picture. */
    PointF touchToBitmap(float x, float y, boolean clip) {
        matrix.getValues(matrixValues);
        // Needs a drawable: with none, getDrawable() is null and this throws.
        float width = getDrawable().getIntrinsicWidth();
        float height = getDrawable().getIntrinsicHeight();
        // Drawable 2000 wide, fitted to 1080 and zoomed 2x, gives an image width of 2160. With
        // trans -540, a touch at x 540 maps to (540+540)*2000/2160 = 1000, the picture's middle.
        float bx = (x - matrixValues[Matrix.MTRANS_X]) * width / getImageWidth();
        float by = (y - matrixValues[Matrix.MTRANS_Y]) * height / getImageHeight();
        if (clip) {
            bx = Math.min(Math.max(bx, 0), width);
            by = Math.min(Math.max(by, 0), height);
        }
        return new PointF(bx, by);
    }

    /** Picture pixel to view point. */
    PointF bitmapToTouch(float bx, float by) {
        matrix.getValues(matrixValues);
        // Reverse of touchToBitmap: bx 1000 of 2000 is 0.5, which maps to -540 + 2160*0.5 = 540.
        float px = bx / getDrawable().getIntrinsicWidth();
        float py = by / getDrawable().getIntrinsicHeight();
        return new PointF(matrixValues[Matrix.MTRANS_X] + getImageWidth() * px,
                matrixValues[Matrix.MTRANS_Y] + getImageHeight() * py);
    }

    /** Runs the next frame of an animation: on the next display frame, or after 1/60 s before API 16. */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    void postOnAnimationCompat(Runnable runnable) {
        // Integer 1000/60 makes the fallback delay 16 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            postOnAnimation(runnable);
        else
            postDelayed(runnable, 1000 / 60);
    }
}
