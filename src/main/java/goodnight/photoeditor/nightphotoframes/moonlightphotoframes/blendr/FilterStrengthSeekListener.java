/*
 * Applies the Studyclass15 color adjustment at the slider's strength. Each progress change stores
 * the value and rebuilds bitmap from originalBitmap with applyColor and selectedColor, then
 * displays it. SaveResultListener later passes that same bitmap on.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.widget.SeekBar;

class FilterStrengthSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Studyclass15 activity;

    FilterStrengthSeekListener(Studyclass15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        activity.progress = progress;
        // Always recomputed from originalBitmap, not the last result, so dragging back and forth
        // never compounds the adjustment.
        activity.bitmap = activity.applyColor(
                activity.originalBitmap,
                activity.progress,
                activity.selectedColor
        );
        // The displayed image and activity.bitmap are always the same result, so saving gives
        // exactly what the user sees.
        activity.imageView.setImageBitmap(activity.bitmap);
    }

    /**
     * Start and stop need no work, because every change is already applied in onProgressChanged.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override public void onStopTrackingTouch(SeekBar seekBar) {}
}
