/*
 * Sticker tab that puts the bird set into the same sticker adapter as StickerTab1Listener uses.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

/**
 * Switches the sticker list to the bird stickers. The same adapter object is reused.
 */
class StickerTab5Listener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerTab5Listener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setStickers(StickerCategory.birdStickerIds);
    }

}
