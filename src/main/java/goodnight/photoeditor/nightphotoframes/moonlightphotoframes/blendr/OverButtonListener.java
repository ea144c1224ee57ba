/*
 * Listener for Studyclass12's Over button. It opens the list dialog of saved cut photos through
 * showCropListDialog.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Over button: lists the saved cut photos, to put one over the background.
 */
class OverButtonListener implements View.OnClickListener {

    final Studyclass12 owner;

    OverButtonListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showCropListDialog();
    }

}
