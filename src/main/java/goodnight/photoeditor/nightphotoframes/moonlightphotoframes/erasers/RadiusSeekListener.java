/*
 * Turns seek bar progress into the Studyclass30 erase view's radius and redraws it, skipping
 * updates while no erase view exists.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.widget.SeekBar;

class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass30 activity;

    RadiusSeekListener(Studyclass30 studyclass) {
        this.activity = studyclass;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.activity.eraseView != null) {
            // Radius is progress plus 2, so progress 0 still gives radius 2.
            this.activity.eraseView.setRadius(progress + 2);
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
