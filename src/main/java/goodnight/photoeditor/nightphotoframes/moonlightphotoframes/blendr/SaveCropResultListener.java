/*
 * Crops the Studyclass17 image, keeps the crop in croppedBitmap, hands it to Studyclass13 through
 * the static pendingBitmap field and closes the screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class SaveCropResultListener implements View.OnClickListener
{
    final Studyclass17 activity;

    SaveCropResultListener(Studyclass17 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.croppedBitmap = activity.cropView.getCroppedImage();
        // The static field is set before finish, so the crop is in place when control returns.
        Studyclass13.pendingBitmap = activity.croppedBitmap;
        activity.finish();
    }
}
