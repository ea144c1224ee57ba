/*
 * Passes the Studyclass15 bitmap built by the strength slider to the static
 * Studyclass13.pendingBitmap field and closes the screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class SaveResultListener implements View.OnClickListener
{
    final Studyclass15 activity;

    SaveResultListener(Studyclass15 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Studyclass13.pendingBitmap = activity.bitmap;
        activity.finish();
    }
}
