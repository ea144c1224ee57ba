/*
 * Fixes the Studyclass17 crop window to the 1 by 2 pair. Fixing is turned on each time, so it
 * works after a free-ratio press.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio1by2Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio1by2Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(1, 2);
    }
}
