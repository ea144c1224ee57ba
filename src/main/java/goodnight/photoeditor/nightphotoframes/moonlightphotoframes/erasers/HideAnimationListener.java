/*
 * When the animation it listens to ends, Studyclass31's outer layout is set to GONE, so it takes
 * no space; start and repeat do nothing.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {
    final Studyclass31 activity;

    HideAnimationListener(Studyclass31 activity) {
        super();
        this.activity = activity;
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.outerLayout.setVisibility(View.GONE);
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
