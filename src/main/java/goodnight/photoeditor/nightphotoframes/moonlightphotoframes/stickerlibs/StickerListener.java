/*
 * Callbacks StickerView fires at the end of a gesture, after it has already changed its list or
 * the sticker. All of them are skipped when no listener is set.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

/**
 * Told by StickerView when the user works on a sticker.
 */
public interface StickerListener {

    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
