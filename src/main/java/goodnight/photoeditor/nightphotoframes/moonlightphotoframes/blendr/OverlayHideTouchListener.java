/*
 * Closes the all-set overlay. After ImageSeekTouchListener installs it on secondaryLayout, any
 * touch there hides that layout and consumes the event.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.MotionEvent;
import android.view.View;

class OverlayHideTouchListener implements View.OnTouchListener {
    final ImageSeekTouchListener parentTouchListener;

    OverlayHideTouchListener(ImageSeekTouchListener parentTouchListener) {
        this.parentTouchListener = parentTouchListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Studyclass12.secondaryLayout.setVisibility(View.GONE);
        return true;
    }
}
