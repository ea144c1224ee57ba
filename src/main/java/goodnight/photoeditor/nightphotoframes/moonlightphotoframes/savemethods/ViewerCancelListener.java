/*
 * Only cancels the dialog it was built with, leaving the image file and the Studyclass43 activity
 * as they are, unlike ViewerDeleteListener.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.view.View;

class ViewerCancelListener implements View.OnClickListener{
    private final Dialog dialog;
    final Studyclass43 activity;
    ViewerCancelListener(Studyclass43 activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
