/*
 * Fixes the Studyclass17 crop window to the 9 by 16 pair, the reverse of the 16 by 9 button.
 * Fixing is re-enabled each click.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class CropRatio9by16Listener implements View.OnClickListener
{
    final Studyclass17 activity;

    CropRatio9by16Listener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.cropView.setFixedAspectRatio(true);
        activity.cropView.setAspectRatio(9, 16);
    }
}
