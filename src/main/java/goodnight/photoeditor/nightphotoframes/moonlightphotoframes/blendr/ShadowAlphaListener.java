/*
 * Redraws the preview's text shadow as the bar moves, keeping the RGB of owner.shadowColor and
 * using the progress as its alpha; the radius 0.01 and the offsets -3 and 3 match those in
 * ShadowColorListener.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Studyclass12 owner;

    ShadowAlphaListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        owner.textPreview.setShadowLayer(0.01f, -3f, 3f, Color.argb(i, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }

}
