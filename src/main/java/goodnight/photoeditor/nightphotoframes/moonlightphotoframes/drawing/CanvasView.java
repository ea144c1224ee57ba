package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.drawing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom layer of the blend editor's photo area: draws the added images, each centred on the
 * point it was added at, in the order they were added.
 */
public class CanvasView extends View {

    private final List<Drawable> images = new ArrayList<Drawable>();

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // e.g. a 400x300 image added at 540,960 covers 340,810 to 740,1110
    public void addImage(Context context, Drawable drawable, int x, int y) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        drawable.setBounds(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        images.add(drawable);
        invalidate();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Drawable image : images) {
            image.draw(canvas);
        }
    }
}
