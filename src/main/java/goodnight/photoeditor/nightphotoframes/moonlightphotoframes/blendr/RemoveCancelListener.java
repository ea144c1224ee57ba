/*
 * Cancel button of Studyclass12's remove dialog. It cancels the dialog without touching any layer.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the remove dialog: closes it and keeps the photo.
 */
class RemoveCancelListener implements View.OnClickListener {
    final Studyclass12 owner;
    private final Dialog dialog;

    RemoveCancelListener(Studyclass12 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
