/*
 * An EditText subclass that only passes on both inflation constructors, so it can be declared in
 * layout XML. It adds no behaviour of its own.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's input field; what it shows (font, colours, shadow, alignment) is captured as
 * the text sticker.
 */
public class Studyclass57 extends EditText {

    public Studyclass57(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Studyclass57(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
