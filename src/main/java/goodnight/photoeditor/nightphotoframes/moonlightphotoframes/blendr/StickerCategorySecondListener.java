/*
 * On each click, loads the second sticker set from StickerCategory into the activity's
 * stickerGrid, replacing whatever set the grid showed before.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class StickerCategorySecondListener implements View.OnClickListener {
    final Studyclass13 ownerActivity;

    StickerCategorySecondListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        ownerActivity.stickerGrid.setStickers(StickerCategory.secondStickers);
    }
}
