/*
 * Sends a colour tapped in the shared colour grid to onShadowColorChosen; all other grid behaviour
 * comes from ColorGridAdapter.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;

/**
 * Colour grid for the text shadow colour.
 */
public class ShadowColorAdapter extends ColorGridAdapter {

    public ShadowColorAdapter(Context context, int layoutRes, int[] colors, OnItemChosenListener listener) {
        super(context, layoutRes, colors, listener);
    }

    @Override
    void choose(int color) {
        listener.onShadowColorChosen(color);
    }
}
