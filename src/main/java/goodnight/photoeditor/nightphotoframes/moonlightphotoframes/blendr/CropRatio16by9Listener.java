/*
 * Fixes the Studyclass17 crop window to the 16 by 9 pair. Fixing is switched on first, so this
 * also undoes the free-ratio button.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio16by9Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio16by9Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(16, 9);
    }
}
