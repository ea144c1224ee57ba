/*
 * A View with the two-argument constructor that layout inflation needs. refresh only calls
 * invalidate, which schedules a redraw.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.drawing;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Bottom layer of the blend editor's photo area; the photo layers are stacked above it.
 */
public class CanvasView extends View {

    public CanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void refresh() {
        invalidate();
    }
}
