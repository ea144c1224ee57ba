/*
 * Fixes the Studyclass17 crop window to the 3 by 5 pair. The fixed flag is set on each click so a
 * free-ratio state never lingers.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio3by5Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio3by5Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 5);
    }
}
