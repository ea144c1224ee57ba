/*
 * Cancel button of Studyclass12's exit dialog. Dialog.cancel notifies any cancel listener and then
 * dismisses, so the editor stays open with its work intact.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of the exit dialog: closes it and stays in the editor.
 */
class ExitCancelListener implements View.OnClickListener {
    final Studyclass12 owner;
    private final Dialog dialog;

    ExitCancelListener(Studyclass12 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
