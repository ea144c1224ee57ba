/*
 * On each click, loads the third sticker set from StickerCategory into the activity's stickerGrid,
 * replacing whatever set the grid showed before.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class StickerCategoryThirdListener implements View.OnClickListener {
    final Studyclass13 ownerActivity;

    StickerCategoryThirdListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        ownerActivity.stickerGrid.setStickers(StickerCategory.thirdStickers);
    }
}
