/*
 * Fixes the Studyclass17 crop window to the 4 by 5 pair. Each press re-enables fixing and then
 * sets this ratio, replacing any previous pair.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio4by5Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio4by5Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(4, 5);
    }
}
