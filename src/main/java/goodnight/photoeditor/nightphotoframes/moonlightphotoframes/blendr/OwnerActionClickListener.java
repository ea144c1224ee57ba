/*
 * Forwards each click on the bound view to owner.performAction(), ignoring which view was clicked.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class OwnerActionClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    OwnerActionClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.performAction();
    }
}
