/*
 * Closes the owning Studyclass13 activity through finish() when the bound view is clicked.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class FinishClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    FinishClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
