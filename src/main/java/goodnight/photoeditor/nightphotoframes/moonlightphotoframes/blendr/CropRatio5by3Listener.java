/*
 * Fixes the Studyclass17 crop window to the 5 by 3 pair. The fixed-ratio flag is restored each
 * click in case free cropping was chosen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio5by3Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio5by3Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(5, 3);
    }
}
