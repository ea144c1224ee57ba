/*
 * Fixes the Studyclass17 crop window to the 3 by 4 pair. Fixing is enabled before the ratio is
 * set, so it constrains resizing straight away.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio3by4Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio3by4Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(3, 4);
    }
}
