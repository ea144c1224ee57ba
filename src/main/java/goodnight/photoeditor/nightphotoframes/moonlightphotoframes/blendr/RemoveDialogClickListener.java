/*
 * Passes each tap on to the owner's showRemoveDialog and keeps no state beyond that Studyclass12.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class RemoveDialogClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    RemoveDialogClickListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showRemoveDialog();
    }

}
