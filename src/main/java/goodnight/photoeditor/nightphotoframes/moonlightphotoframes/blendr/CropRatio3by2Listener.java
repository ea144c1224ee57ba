/*
 * Fixes the Studyclass17 crop window to the 3 by 2 pair. It first turns fixing back on, which the
 * free-ratio button may have disabled.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio3by2Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio3by2Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 2);
    }
}
