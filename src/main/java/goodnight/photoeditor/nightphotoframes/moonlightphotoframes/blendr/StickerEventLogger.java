/*
 * Receives sticker view callbacks for Studyclass13 and writes one debug log line per event under
 * Studyclass13.TAG. A click is the only event that changes the stickers.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.util.Log;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.Sticker;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerListener;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.TextSticker;

class StickerEventLogger implements StickerListener {
    final Studyclass13 owner;

    StickerEventLogger(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // A clicked TextSticker goes to replace and the view is redrawn. Other sticker types
        // are only logged.
        if (sticker instanceof TextSticker) {
            owner.stickerView.replace(sticker);
            // invalidate schedules a redraw so that the replaced sticker appears.
            owner.stickerView.invalidate();
        }
        // The click is logged after the replace, for every sticker type.
        Log.d(Studyclass13.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        // Deletions, drags, zooms, flips and double taps need no state update here, so each one is
        // only logged.
        Log.d(Studyclass13.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Studyclass13.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        // The message text is fixed, and the sticker argument does not appear in any log line.
        Log.d(Studyclass13.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
