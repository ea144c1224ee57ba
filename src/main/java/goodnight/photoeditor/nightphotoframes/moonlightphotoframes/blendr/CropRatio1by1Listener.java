/*
 * Fixes the Studyclass17 crop window to a square 1 by 1 ratio. Fixing is re-enabled on each press
 * in case the free-ratio button turned it off.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio1by1Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio1by1Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(1, 1);
    }
}
