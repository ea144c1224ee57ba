/*
 * Tab in Studyclass12's main sticker dialog that closes it and opens the bird sticker dialog in
 * its place.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Bird tab of the sticker dialog: swaps it for the bird sticker dialog.
 */
class StickerBirdTabListener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerBirdTabListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Both dialogs share stickerDialog, so the current one is closed first or it would stay on
        // screen under the new one after a pick.
        owner.stickerDialog.dismiss();
        owner.showBirdStickerDialog();
    }

}
