/*
 * Cancels the Dialog given at construction when the bound view is clicked.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Dialog;
import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final Studyclass13 owner;
    private final Dialog dialog;

    DialogCancelClickListener(Studyclass13 activity, Dialog dialog) {
        this.owner = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // This uses cancel() rather than dismiss(), so any cancel listener registered on the
        // dialog also runs before it is dismissed.
        this.dialog.cancel();
    }
}
