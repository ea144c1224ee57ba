/*
 * Panel animation callbacks for Studyclass31: the outer layout is shown when the animation starts,
 * and the slider and color layouts are set to GONE when it ends.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.view.View;
import android.view.animation.Animation;

class PanelAnimationListener implements Animation.AnimationListener {
    final Studyclass31 activity;

    PanelAnimationListener(Studyclass31 activity) {
        super();
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.sliderLayout.setVisibility(View.GONE);
        this.activity.colorLayout.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        this.activity.outerLayout.setVisibility(View.VISIBLE);
    }
}
