/*
 * Single callback shared by the sticker grid, the font list and the three colour grids; each grid
 * calls only the method for its own kind of item.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

/**
 * Told by the sticker, font and colour grids which cell was tapped.
 */
public interface OnItemChosenListener {

    // a drawable resource id from StickerCategory
    void onStickerResourceChosen(int resId);

    // an asset path such as "fonts/fnttxts01.ttf"
    void onFontChosen(Object path);

    void onTextColorChosen(int color);

    void onBackgroundColorChosen(int color);

    void onShadowColorChosen(int color);
}
