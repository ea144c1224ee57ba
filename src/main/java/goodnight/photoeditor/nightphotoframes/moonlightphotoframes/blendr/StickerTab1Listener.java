/*
 * Sticker tab that fills the existing sticker adapter with the main set.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

/**
 * Switches the sticker list to the main stickers. The same adapter object is reused.
 */
class StickerTab1Listener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerTab1Listener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // The list changes in place through the adapter, so stickerAdapter must already exist,
        // which means the picker has been opened.
        owner.stickerAdapter.setStickers(StickerCategory.stickerIds);
    }

}
