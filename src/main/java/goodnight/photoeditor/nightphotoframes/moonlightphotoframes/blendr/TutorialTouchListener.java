/*
 * Ends the tutorial on the first touch of mainLayout after step 4. It enables the six editor
 * buttons again and hides the eight tutorial hints. It then replaces mainLayout with
 * secondaryLayout showing the all-set hint. TutorialOverlayTouchListener is set on secondaryLayout
 * so the following touch closes it.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/* Re-enables the buttons, hides the tutorial hints
*  and shows the last tutorial overlay
* */
class TutorialTouchListener implements View.OnTouchListener {

    final TutorialSeekBarListener tutorialSeekListener;

    TutorialTouchListener(TutorialSeekBarListener tutorialSeekListener) {
        this.tutorialSeekListener=tutorialSeekListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Studyclass12.changerButton.setEnabled(true);
        Studyclass12.galleryButton.setEnabled(true);
        Studyclass12.photoOpacityButton.setEnabled(true);
        Studyclass12.overButton.setEnabled(true);
        Studyclass12.removeButton.setEnabled(true);
        Studyclass12.saveButton.setEnabled(true);

        Studyclass12.backgroundHint.setVisibility(View.GONE);
        Studyclass12.cutPhotoHint.setVisibility(View.GONE);
        Studyclass12.photoHint.setVisibility(View.GONE);
        Studyclass12.barsHint.setVisibility(View.GONE);
        Studyclass12.placeHint.setVisibility(View.GONE);
        Studyclass12.stickersHint.setVisibility(View.GONE);
        Studyclass12.tapAnywhereHint.setVisibility(View.GONE);
        Studyclass12.moveBarHint.setVisibility(View.GONE);


        // A GONE view receives no touches, so hiding mainLayout makes this handler run once per
        // install.
        Studyclass12.mainLayout.setVisibility(View.GONE);
        Studyclass12.secondaryLayout.setVisibility(View.VISIBLE);
        Studyclass12.allSetHint.setVisibility(View.VISIBLE);
        Studyclass12.secondaryLayout.setOnTouchListener(new TutorialOverlayTouchListener(this));
        // Returning true consumes the touch, so views beneath do not also react to it.
        return true;
    }
}
