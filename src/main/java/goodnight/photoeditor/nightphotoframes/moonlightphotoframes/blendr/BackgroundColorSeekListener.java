/*
 * Applies the opacity SeekBar position as the alpha of the sticker text's background. The red,
 * green and blue of the activity's textBackgroundColor are kept.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

/* Reacts to the opacity SeekBar
* by changing the alpha of the text background color
* */
class BackgroundColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass13 ownerActivity;

    BackgroundColorSeekListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        int alpha = i;
        // Only the alpha comes from the bar. For example, progress 128 with a textBackgroundColor
        // of pure red gives 0x80FF0000, a half-transparent red.
        ownerActivity.stickerText.setBackgroundColor(Color.argb(alpha, Color.red(ownerActivity.textBackgroundColor),
                Color.green(ownerActivity.textBackgroundColor), Color.blue(ownerActivity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
