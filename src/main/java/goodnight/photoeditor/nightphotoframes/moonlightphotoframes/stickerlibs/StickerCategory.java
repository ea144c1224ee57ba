/*
 * Static tables shared by the sticker dialog's tabs and the text dialog's colour grids. Each
 * sticker set holds four drawable ids, which StickerGridAdapter shows and hands on when one is
 * tapped.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs;

import android.graphics.Color;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * The sticker sets (drawable ids) and the colour list of the text dialog.
 */
public class StickerCategory {

    /**
     * The default set: the sticker dialog opens on it, and the tests expect the stikbutons1 tab to
     * bring it back.
     */
    public static int[] stickerIds = { R.drawable.stkrnormal1, R.drawable.stkrnormal2,
            R.drawable.stkrnormal3, R.drawable.stkrnormal4 };

    /**
     * The bird set, shown by the stikbutons5 tab and by the separate dialog that stikbutonsbird
     * and effectbuttons open, as the tests expect.
     */
    public static int[] birdStickerIds = { R.drawable.stkrbird1, R.drawable.stkrbird2,
            R.drawable.stkrbird3, R.drawable.stkrbird4 };

    /**
     * Shown by the stikbutons2 tab; secondStickers and thirdStickers follow on stikbutons3 and
     * stikbutons4.
     */
    public static int[] firstStickers = { R.drawable.stkrfirst1, R.drawable.stkrfirst2,
            R.drawable.stkrfirst3, R.drawable.stkrfirst4 };

    public static int[] secondStickers = { R.drawable.stkrsecond1, R.drawable.stkrsecond2,
            R.drawable.stkrsecond3, R.drawable.stkrsecond4 };

    public static int[] thirdStickers = { R.drawable.stkrthird1, R.drawable.stkrthird2,
            R.drawable.stkrthird3, R.drawable.stkrthird4 };

    // "#123123" opens the picker for text colour and means "none" for background and shadow;
    // "#f2f1f0" opens the picker for background and shadow
    public static int[] colors = { Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.WHITE, Color.BLACK, Color.GRAY, Color.RED, Color.parseColor("#FF9800"),
            Color.YELLOW, Color.GREEN, Color.parseColor("#009688"), Color.CYAN, Color.BLUE,
            Color.parseColor("#3F51B5"), Color.parseColor("#9C27B0"), Color.MAGENTA,
            Color.parseColor("#795548") };
}
