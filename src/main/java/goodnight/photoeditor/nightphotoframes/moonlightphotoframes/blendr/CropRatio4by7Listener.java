/*
 * Fixes the Studyclass17 crop window to the 4 by 7 pair. Fixing is turned on before the ratio so
 * the new pair takes effect immediately.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio4by7Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio4by7Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(4, 7);
    }
}
