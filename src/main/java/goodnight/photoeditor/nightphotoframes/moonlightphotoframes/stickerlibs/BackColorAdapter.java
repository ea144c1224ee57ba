/*
 * ColorGridAdapter subclass whose swatch taps go to listener.onBackgroundColorChosen. The cells
 * and click wiring come from the base class.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;

/**
 * Colour grid for the text background colour.
 */
public class BackColorAdapter extends ColorGridAdapter {

    public BackColorAdapter(Context context, int layoutRes, int[] colors, OnItemChosenListener listener) {
        super(context, layoutRes, colors, listener);
    }

    @Override
    void choose(int color) {
        listener.onBackgroundColorChosen(color);
    }
}
