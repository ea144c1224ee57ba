/*
 * Removes the all-set overlay. TutorialTouchListener installs it on secondaryLayout, and the next
 * touch there hides that layout and consumes the event.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/* Hides the last tutorial overlay when it is touched
   * */
class TutorialOverlayTouchListener implements View.OnTouchListener {

    final TutorialTouchListener parentTouchListener;

    TutorialOverlayTouchListener(TutorialTouchListener parentTouchListener) {
        this.parentTouchListener=parentTouchListener;
    }
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Studyclass12.secondaryLayout.setVisibility(View.GONE);
        return true;
    }
}
