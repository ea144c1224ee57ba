/*
 * Passes Studyclass19's current resultBitmap to the static Studyclass13.pendingBitmap field and
 * closes the screen, so the last blend shown is what gets handed on.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class SaveOverlayResultListener implements View.OnClickListener
{
    final Studyclass19 activity;

    SaveOverlayResultListener(Studyclass19 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Studyclass13.pendingBitmap = activity.resultBitmap;
        activity.finish();
    }
}
