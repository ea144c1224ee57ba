package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Studyclass12 owner;

    BackgroundAlphaListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
        // Progress is used directly as alpha, so the bar's range must stay within 0 to 255. The
        // RGB comes from textBackgroundColor.
        owner.textPreview.setBackgroundColor(Color.argb(i, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
    }

}
