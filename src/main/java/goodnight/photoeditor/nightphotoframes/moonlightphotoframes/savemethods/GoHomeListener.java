/*
 * Returns to Studyclass3 from a Studyclass39 dialog. It starts Studyclass3, cancels the dialog and
 * finishes Studyclass39.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

class GoHomeListener implements View.OnClickListener{
    private final Dialog dialog;
    final Studyclass39 activity;
    GoHomeListener(Studyclass39 activity, Dialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
			Intent intent = new Intent(activity, Studyclass3.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			dialog.cancel();
			// Finishing Studyclass39 after starting Studyclass3 keeps Back from returning to it.
			activity.finish();
	}
}
