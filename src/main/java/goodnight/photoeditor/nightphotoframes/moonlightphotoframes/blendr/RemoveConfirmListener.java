/*
 * OK button of Studyclass12's remove dialog. It passes its click on to a new
 * StickerRemoveClickListener, then closes the dialog.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Dialog;
import android.view.View;

/**
 * OK button of the remove dialog: removes the selected photo layer, then closes the dialog.
 */
class RemoveConfirmListener implements View.OnClickListener {
    final Studyclass12 owner;
    private final Dialog dialog;

    RemoveConfirmListener(Studyclass12 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The removal runs first, and the dialog is dismissed only after the remove click has been
        // handled.
        new StickerRemoveClickListener(owner).onClick(view);
        dialog.dismiss();
    }
}
