/*
 * Drives the contrast slider on the Studyclass16 GPUImage preview. At drag start it captures the
 * current rendering into a fresh GPUImageView when contrastActive is set. It then installs a
 * contrast filter from FilterFactory through applyFilter. Progress changes feed the shared
 * strengthAdjuster and request a render. On release contrastActive is cleared and the other three
 * flags are set, which decides whether the next drag starts from a baked picture.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

class ContrastSeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Studyclass16 activity;

    ContrastSeekListener(Studyclass16 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // A null adjuster skips only the strength update; the render request still follows.
        if (activity.strengthAdjuster != null)
        {
            activity.strengthAdjuster.setStrength(progress);
        }

        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // This is false right after a contrast drag, so a second contrast drag replaces the filter
        // on the same base rather than stacking contrast on contrast.
        if (activity.contrastActive)
        {
            // Bake the current result into a fresh view so the new filter stacks on it
            Bitmap bitmap = null;

            try
            {
                bitmap = activity.gpuImageView.capture();
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }

            // The captured bitmap becomes the base of a new view placed in previewContainer. The
            // ratio is width over height, for example 1080/1920 = 0.5625.
            activity.previewContainer.removeAllViews();
            activity.gpuImageView = new GPUImageView(activity.getApplicationContext());
            activity.gpuImageView.setRatio((float) bitmap.getWidth() / (float) bitmap.getHeight());
            activity.gpuImageView.setImage(bitmap);
            activity.gpuImageView.requestRender();
            activity.previewContainer.addView(activity.gpuImageView);
        }

        // The new filter is applied after any swap, so it targets the current gpuImageView.
        activity.applyFilter(FilterFactory.create(activity, FilterType.CONTRAST));
        activity.gpuImageView.requestRender();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Clearing only contrastActive lets brightness, saturation or sharpen bake the contrast
        // result before they add their own filter.
        activity.contrastActive = false;
        activity.brightnessActive = true;
        activity.saturationActive = true;
        activity.sharpenActive = true;
    }
}
