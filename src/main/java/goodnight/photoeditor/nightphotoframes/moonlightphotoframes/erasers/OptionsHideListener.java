/*
 * Finishes the slide-out of Studyclass30's optionsPanel. Only onAnimationEnd acts; the start and
 * repeat callbacks are empty. Once GONE, the panel takes no space in the layout and no touches.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.view.View;
import android.view.animation.Animation;

class OptionsHideListener implements Animation.AnimationListener {
    final Studyclass30 activity;

    OptionsHideListener(Studyclass30 activity) {
        super();
        this.activity = activity;
    }

    /**
     * Hides optionsPanel only once the animation ends, so it stays visible while it slides out.
     */
    public void onAnimationEnd(Animation animation) {
        this.activity.optionsPanel.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
