/*
 * Decodes the appicon drawable and re-blends it over originalBitmap at the current strength, then
 * shows the result and reveals hintView. These are the same steps OverlayApplyListener performs.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.BitmapFactory;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

class OverlayResetListener implements View.OnClickListener
{
    final Studyclass19 activity;

    OverlayResetListener(Studyclass19 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.appIconBitmap = BitmapFactory.decodeResource(
                activity.getResources(),
                R.drawable.appicon
        );
        // Starting from originalBitmap rebuilds resultBitmap from scratch at the stored strength,
        // discarding nothing but the previous blend.
        activity.resultBitmap = activity.blendOverlay(
                activity.originalBitmap,
                activity.appIconBitmap,
                activity.strength
        );
        activity.imageView.setImageBitmap(activity.resultBitmap);
        activity.hintView.setVisibility(View.VISIBLE);
    }
}
