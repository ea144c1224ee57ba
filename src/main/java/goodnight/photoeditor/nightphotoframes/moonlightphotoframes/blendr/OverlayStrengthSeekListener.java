/*
 * Tracks the Studyclass19 overlay slider. Each progress change stores it as strength, re-blends
 * the overlay onto originalBitmap and shows the new resultBitmap.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.widget.SeekBar;

class OverlayStrengthSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Studyclass19 activity;

    OverlayStrengthSeekListener(Studyclass19 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        activity.strength = progress;
        // The blend uses the appIconBitmap last decoded by the apply or reset button. It starts
        // from originalBitmap, so moving the slider never stacks blends.
        activity.resultBitmap = activity.blendOverlay(
                activity.originalBitmap,
                activity.appIconBitmap,
                activity.strength
        );
        activity.imageView.setImageBitmap(activity.resultBitmap);
    }

    /**
     * Touch start and stop need no handling, since each progress step already produces the final
     * image.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
