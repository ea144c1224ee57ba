/*
 * Forwards each click on the bound view to owner.performPanelAction(). The clicked view itself is
 * not passed on.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class PanelActionClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    PanelActionClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.performPanelAction();
    }
}
