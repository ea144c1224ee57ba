/*
 * Captures the rendered GPUImageView picture of Studyclass16, passes it to Studyclass13 through
 * the static pendingBitmap field and finishes the screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.view.View;

class SaveGpuResultListener implements View.OnClickListener
{
    final Studyclass16 activity;

    SaveGpuResultListener(Studyclass16 activity) { this.activity = activity; }

    @Override
    public void onClick(View view)
    {
        Bitmap bitmap;

        // finish runs only after a successful capture. If the capture is interrupted, the screen
        // stays open and pendingBitmap is left unchanged.
        try
        {
            bitmap = activity.gpuImageView.capture();
            Studyclass13.pendingBitmap = bitmap;
            activity.finish();
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }
}
