/*
 * Decodes the appicon drawable and blends it over originalBitmap at the current strength with
 * Studyclass19.blendOverlay. It then shows the result and reveals hintView.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.BitmapFactory;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

class OverlayApplyListener implements View.OnClickListener
{
    final Studyclass19 activity;

    OverlayApplyListener(Studyclass19 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The icon is decoded again on each click and kept on the activity, so the strength slider
        // can reuse it for later blends.
        activity.appIconBitmap = BitmapFactory.decodeResource(
                activity.getResources(),
                R.drawable.appicon
        );
        // The blend always starts from originalBitmap, so pressing repeatedly never layers the
        // overlay twice.
        activity.resultBitmap = activity.blendOverlay(
                activity.originalBitmap,
                activity.appIconBitmap,
                activity.strength
        );
        activity.imageView.setImageBitmap(activity.resultBitmap);
        activity.hintView.setVisibility(View.VISIBLE);
    }
}
