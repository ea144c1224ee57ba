/*
 * Fixes the Studyclass17 crop window to the 2 by 1 pair. The fixed-ratio switch is set first so
 * the ratio actually constrains the window.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio2by1Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio2by1Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(2, 1);
    }
}
