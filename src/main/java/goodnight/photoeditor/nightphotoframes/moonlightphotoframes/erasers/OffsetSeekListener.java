/*
 * Turns seek bar progress into the Studyclass30 erase view's offset and redraws it, doing nothing
 * while no erase view exists.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.widget.SeekBar;

class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass30 activity;

    OffsetSeekListener(Studyclass30 studyclass) {
        this.activity = studyclass;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.activity.eraseView != null) {
            // Progress is shifted by 150: progress 0 gives offset -150, and progress 150 gives 0.
            this.activity.eraseView.setOffset(progress - 150);
            this.activity.eraseView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
