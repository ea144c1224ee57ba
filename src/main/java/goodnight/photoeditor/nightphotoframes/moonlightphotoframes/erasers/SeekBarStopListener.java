/*
 * Acts only when the user lets go of Studyclass31's seek bar: at 0 the image view shows
 * Studyclass30.finalBitmap, which also becomes the static resultBitmap; any other value passes
 * that bitmap and the progress to processInBackground.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.widget.SeekBar;

class SeekBarStopListener implements SeekBar.OnSeekBarChangeListener
{
    final Studyclass31 activity;

    SeekBarStopListener(Studyclass31 activity)
    {
        super();
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {

    }

    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Zero skips processing and restores the unprocessed bitmap; releasing at 5 calls
        // processInBackground with 5.
        if (seekBar.getProgress() == 0)
            activity.imageView.setImageBitmap(Studyclass31.resultBitmap = Studyclass30.finalBitmap);
        else
            activity.processInBackground(Studyclass30.finalBitmap, seekBar.getProgress());
    }
}
