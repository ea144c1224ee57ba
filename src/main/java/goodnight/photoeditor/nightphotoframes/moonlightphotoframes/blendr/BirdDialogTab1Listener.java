/*
 * Tab in the bird sticker dialog that closes that dialog and opens the main sticker picker in its
 * place through Studyclass12.showStickerPicker.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Tab of the bird sticker dialog: swaps it for the main sticker dialog.
 */
class BirdDialogTab1Listener implements View.OnClickListener {

    final Studyclass12 owner;

    BirdDialogTab1Listener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Both dialogs share stickerDialog, so the current one is closed first.
        owner.stickerDialog.dismiss();
        owner.showStickerPicker();
    }

}
