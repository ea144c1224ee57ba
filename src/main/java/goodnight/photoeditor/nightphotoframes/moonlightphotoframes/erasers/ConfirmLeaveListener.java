/*
 * Click handler for the confirming choice of a leave prompt. A click finishes the Studyclass30 it
 * was given.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.view.View;

class ConfirmLeaveListener implements View.OnClickListener {
    final Studyclass30 activity;

    ConfirmLeaveListener(Studyclass30 activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View v) {
        // Leaves the editor; nothing is kept.
        this.activity.finish();
    }
}
