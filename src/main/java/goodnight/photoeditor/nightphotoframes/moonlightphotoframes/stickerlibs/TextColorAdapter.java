/*
 * Sends a colour tapped in the shared colour grid to onTextColorChosen; all other grid behaviour
 * comes from ColorGridAdapter.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;

/**
 * Colour grid for the text colour.
 */
public class TextColorAdapter extends ColorGridAdapter {

    public TextColorAdapter(Context context, int layoutRes, int[] colors, OnItemChosenListener listener) {
        super(context, layoutRes, colors, listener);
    }

    @Override
    void choose(int color) {
        listener.onTextColorChosen(color);
    }
}
