/*
 * Shows compareView while a finger is down on the touched view and hides it again when the finger
 * lifts, on the Studyclass16 screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ComparePressListener implements View.OnTouchListener
{
    final Studyclass16 activity;

    ComparePressListener(Studyclass16 activity)
    {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                activity.compareView.setVisibility(View.VISIBLE);
                break;

            case MotionEvent.ACTION_UP:
                activity.compareView.setVisibility(View.INVISIBLE);
                break;
        }
        // Returning true consumes the gesture, so ACTION_UP reaches this listener after
        // ACTION_DOWN. Moves in between change nothing.
        return true;
    }
}
