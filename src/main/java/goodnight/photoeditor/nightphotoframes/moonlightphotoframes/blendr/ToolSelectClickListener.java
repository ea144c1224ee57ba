/*
 * Click handler for Studyclass13 that passes the static StickerCategory.stickerIds to
 * owner.stickerGrid.setStickers. The listener keeps no state beyond its owner.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class ToolSelectClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    ToolSelectClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        // Always shows StickerCategory.stickerIds, whichever view was clicked.
        owner.stickerGrid.setStickers(StickerCategory.stickerIds);
    }
}
