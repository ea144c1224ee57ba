/*
 * OK button of Studyclass12's exit dialog. It finishes the whole activity, and unsaved work is
 * lost.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * OK button of the exit dialog: closes the editor.
 */
class ExitConfirmListener implements View.OnClickListener {
    final Studyclass12 owner;

    ExitConfirmListener(Studyclass12 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.finish();
    }
}
