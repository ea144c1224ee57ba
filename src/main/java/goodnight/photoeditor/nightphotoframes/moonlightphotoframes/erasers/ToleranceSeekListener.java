/*
 * Feeds a SeekBar's progress into EraseView.setThreshold as the per-channel tolerance of auto
 * erase. At 0, only pixels exactly matching the tapped colour join the fill. Only progress changes
 * matter; touch start and stop are ignored.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.widget.SeekBar;

class ToleranceSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass30 activity;

    ToleranceSeekListener(Studyclass30 studyclass) {
        this.activity = studyclass;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // eraseView may still be null before the erase view is created.
        if (this.activity.eraseView != null) {
            // How far a colour may be from the touched one and still be erased in auto mode.
            this.activity.eraseView.setThreshold(progress);
            // Changes made by code, with fromUser false, reach the view as well.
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
