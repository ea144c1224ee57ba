/*
 * Confirms the crop on the Studyclass18 screen. It stores the cropped image in the static
 * Studyclass18.croppedResult, reports RESULT_OK with an empty intent, sets AppState.nextStep to 2
 * and finishes.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;

class CropConfirmListener implements View.OnClickListener
{
    final Studyclass18 activity;

    CropConfirmListener(Studyclass18 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The bitmap travels through this static field, not the result intent, which carries no
        // extras.
        Studyclass18.croppedResult = activity.cropView.getCroppedImage();

        Intent resultIntent = new Intent();

        // When the activity has a parent, the result is set on the parent instead. Apart from
        // that, both branches run identical steps.
        if (activity.getParent() == null)
        {
            activity.setResult(Activity.RESULT_OK, resultIntent);
            AppState.nextStep = 2;
            activity.finish();
        }
        else
        {
            activity.getParent().setResult(Activity.RESULT_OK, resultIntent);
            AppState.nextStep = 2;
            activity.finish();
        }
    }
}
