/*
 * Click handler tied at construction to one Dialog. A click cancels that dialog, which also runs
 * any cancel listener the dialog has.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.app.Dialog;
import android.view.View;

class CancelDialogListener implements View.OnClickListener {
    final Studyclass30 activity;
    private final Dialog dialog;

    CancelDialogListener(Studyclass30 activity, Dialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        // Closes the dialog and stays in the editor.
        dialog.cancel();
    }
}
