/*
 * Receives gesture callbacks from the sticker view and logs each one under Studyclass12.TAG. A
 * click on a TextSticker passes that same sticker to owner.stickerView.replace and then
 * invalidates the view so it redraws; clicks on other sticker kinds are only logged. Apart from
 * logging, the remaining callbacks touch only the static removeButton, never the sticker they
 * receive.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.util.Log;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.Sticker;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerListener;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.TextSticker;

/**
 * Reacts to sticker gestures. Most of them hide the shared static removeButton.
 */
class StickerInteractionListener implements StickerListener {

    final Studyclass12 owner;

    StickerInteractionListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only text stickers reach replace; the view is invalidated afterward so the replacement
        // is drawn.
        if (sticker instanceof TextSticker) {
            owner.stickerView.replace(sticker);
            owner.stickerView.invalidate();
        }
        // Logged for every click, whichever branch ran.
        Log.d(Studyclass12.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Studyclass12.TAG, "onStickerDeleted");
        // Delete, drag end, zoom end and flip all hide removeButton. Double tap only logs.
        Studyclass12.removeButton.setVisibility(View.GONE);
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Studyclass12.TAG, "onStickerDragFinished");
        Studyclass12.removeButton.setVisibility(View.GONE);
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Studyclass12.TAG, "onStickerZoomFinished");
        Studyclass12.removeButton.setVisibility(View.GONE);
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Studyclass12.TAG, "onStickerFlipped");
        Studyclass12.removeButton.setVisibility(View.GONE);
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        // Nothing else happens on a double tap; removeButton keeps its visibility.
        Log.d(Studyclass12.TAG, "onDoubleTapped: double tap will be with two click");
    }

}
