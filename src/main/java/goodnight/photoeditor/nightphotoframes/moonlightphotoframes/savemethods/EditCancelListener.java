package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel button of Studyclass44's delete dialog; only closes the dialog.
 */
class EditCancelListener implements View.OnClickListener{
    private final Dialog dialog;
    final Studyclass44 activity;
    EditCancelListener(Studyclass44 activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
