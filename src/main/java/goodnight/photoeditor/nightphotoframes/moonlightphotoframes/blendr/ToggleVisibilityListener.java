package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/* Shows backLayout in case if it is gone
* Or hides it if it is visible
* */
class ToggleVisibilityListener implements View.OnClickListener {
    final Studyclass12 ownerActivity;

    ToggleVisibilityListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        //toggle the visibility of backLayout
        if (Studyclass12.backPanelHidden) {
            // Opening backLayout also closes relativeLayout and sets photoPanelHidden, so the two
            // panels never show together.
            Studyclass12.backLayout.setVisibility(View.VISIBLE);
            Studyclass12.backPanelHidden = false;
            Studyclass12.relativeLayout.setVisibility(View.GONE);
            Studyclass12.photoPanelHidden = true;
        } else {
            // Closing leaves relativeLayout as it is.
            Studyclass12.backLayout.setVisibility(View.GONE);
            Studyclass12.backPanelHidden = true;
        }

        //hide backgroundHint
        Studyclass12.backgroundHint.setVisibility(View.INVISIBLE);
    }
}
