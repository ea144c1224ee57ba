/*
 * Only cancels the dialog it was built with. Unlike GoHomeListener, which takes the same
 * Studyclass39 and dialog, it starts and finishes no activity.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener{
    private final Dialog dialog;
    final Studyclass39 activity;
    DismissDialogListener(Studyclass39 activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
