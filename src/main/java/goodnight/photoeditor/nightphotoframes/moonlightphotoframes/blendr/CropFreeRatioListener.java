/*
 * Lets the Studyclass17 crop window be sized freely by turning off its fixed aspect ratio, without
 * touching the ratio values last set.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropFreeRatioListener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropFreeRatioListener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(false);
    }
}
