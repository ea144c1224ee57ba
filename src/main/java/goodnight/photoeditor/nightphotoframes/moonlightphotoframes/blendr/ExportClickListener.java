/*
 * On click, locks the sticker view, builds the result through owner.createResult and hands it to
 * owner.saveResult.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import java.io.FileNotFoundException;

class ExportClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    ExportClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.stickerView.setLocked(true);
        try {
            // A FileNotFoundException from either call is only printed, and no message reaches the
            // user from here.
            owner.saveResult(owner.createResult());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }
}
