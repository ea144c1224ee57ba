/*
 * Listener for Studyclass12's sticker button. It opens the main sticker picker through
 * showStickerPicker.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Sticker button: opens the sticker dialog.
 */
class StickerButtonListener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerButtonListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.showStickerPicker();
    }

}
