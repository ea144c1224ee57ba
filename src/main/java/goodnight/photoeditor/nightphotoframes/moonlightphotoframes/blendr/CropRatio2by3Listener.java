/*
 * Fixes the Studyclass17 crop window to the 2 by 3 pair. Fixing is re-enabled each click,
 * overriding any earlier free-ratio choice.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio2by3Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio2by3Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(2, 3);
    }
}
