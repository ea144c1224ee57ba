/*
 * Switches owner.stickerAdapter to StickerCategory.secondStickers through setStickers on each tap;
 * the adapter must be created on the owner before this button can be pressed.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class StickerCategory2ClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    StickerCategory2ClickListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.stickerAdapter.setStickers(StickerCategory.secondStickers);
    }

}
