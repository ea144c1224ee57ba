/*
 * Stand-in for GPUImage's view (jp.co.cyberagent.android:gpuimage). OpenGL can't run here, so this
 * view keeps its bitmap and applies its filter in software when it draws and in capture().
 */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImageView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap image;
    private Bitmap rendered;
    private GPUImageFilter filter = new GPUImageFilter();
    private float ratio;

    public GPUImageView(Context context) {
        super(context);
    }

    /** Keeps the view at width / height = ratio inside the space it is given. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setImage(Bitmap image) {
        this.image = image;
        requestRender();
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
        requestRender();
    }

    /** Drops the last rendering, so the next draw filters the image again. */
    public void requestRender() {
        rendered = null;
        invalidate();
    }

    /** The filtered image at the image's own size. */
    public Bitmap capture() throws InterruptedException {
        // Filters the image at its own size; GPUImage reads back the displayed surface at view
        // size.
        return filter.apply(image);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (ratio > 0 && width > 0 && height > 0) {
            if (width / ratio <= height) {
                height = Math.round(width / ratio);
            } else {
                width = Math.round(height * ratio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (image == null) {
            return;
        }
        if (rendered == null) {
            // Filtered in software here and cached until requestRender clears it.
            rendered = filter.apply(image);
        }
        canvas.drawBitmap(rendered, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
