/*
 * Draws one line of white text with a fixed paint size of 64 px, and measures its box from that
 * same paint.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * A sticker that draws one line of text. The editors make text stickers as StickerImage
 * snapshots, so this type is only checked for.
 */
public class TextSticker extends Sticker {

    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TextSticker(String text) {
        this.text = text;
        paint.setColor(Color.WHITE);
        paint.setTextSize(64);
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        // The height spans the font's full line from ascent to descent.
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    protected void drawContent(Canvas canvas) {
        // Drawing at baseline -ascent puts the top of that line at y=0 of the box.
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
