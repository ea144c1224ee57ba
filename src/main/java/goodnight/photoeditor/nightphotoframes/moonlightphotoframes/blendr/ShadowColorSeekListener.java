/*
 * Applies the opacity SeekBar position as the alpha of the sticker text's shadow. The red, green
 * and blue of the activity's textShadowColor are kept.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

/* Reacts to the opacity SeekBar
* by changing the alpha of the text shadow color
* */
class ShadowColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass13 ownerActivity;

    ShadowColorSeekListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        int alpha = i;
        // A radius of 0 would remove the shadow layer, so 0.01 keeps a hard-edged shadow placed 3
        // pixels left and 3 down. Progress 0 makes the shadow fully transparent.
        ownerActivity.stickerText.setShadowLayer(0.01f, -3, 3, Color.argb(alpha, Color.red(ownerActivity.textShadowColor),
                Color.green(ownerActivity.textShadowColor), Color.blue(ownerActivity.textShadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
