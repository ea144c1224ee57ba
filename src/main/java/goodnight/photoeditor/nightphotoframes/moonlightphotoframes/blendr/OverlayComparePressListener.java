/*
 * Shows originalBitmap on the Studyclass19 image while a finger is held down and puts resultBitmap
 * back on release, for a before-and-after view.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.MotionEvent;
import android.view.View;

class OverlayComparePressListener implements View.OnTouchListener
{
    final Studyclass19 activity;

    OverlayComparePressListener(Studyclass19 activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                activity.imageView.setImageBitmap(activity.originalBitmap);
                break;

            case MotionEvent.ACTION_UP:
                activity.imageView.setImageBitmap(activity.resultBitmap);
                break;
        }
        // Consuming the touch ensures ACTION_UP arrives here, so the blended result is restored
        // when the finger lifts.
        return true;
    }
}
