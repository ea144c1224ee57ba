/*
 * Counterpart of OptionsHideListener for the slide-in of Studyclass30's optionsPanel. Only
 * onAnimationStart acts, setting the panel VISIBLE; the end and repeat callbacks are empty.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.view.View;
import android.view.animation.Animation;

class ShowAnimationListener implements Animation.AnimationListener {
    final Studyclass30 activity;

    ShowAnimationListener(Studyclass30 activity) {
        super();
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
    }

    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * optionsPanel is already visible when the animation starts; this keeps it so while it slides in.
     */
    public void onAnimationStart(Animation animation) {
        this.activity.optionsPanel.setVisibility(View.VISIBLE);
    }
}
