/*
 * Wraps a Drawable as a Sticker whose box is the drawable's intrinsic size, so StickerView's
 * matrix scales it from that size.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A sticker showing a drawable (a sticker picture, or a snapshot of the text preview) at its
 * intrinsic size.
 */
public class StickerImage extends Sticker {

    private final Drawable drawable;

    public StickerImage(Drawable drawable) {
        this.drawable = drawable;
        // Bounds are set once here, so drawContent needs no setup and fills the box
        // (0,0)-(width,height).
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        drawable.draw(canvas);
    }
}
