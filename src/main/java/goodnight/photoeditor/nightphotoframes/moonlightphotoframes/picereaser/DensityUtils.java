/*
 * Size helpers. dpToPx scales by the current display density, and decodeScaledResource reads only
 * the image bounds first, then decodes with a power-of-two sample size.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/* Screen density and sized decoding */
public class DensityUtils {

    // Rounds dp times the density: 42 dp is 126 px at 3x
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    // Decodes a raster drawable, halved while it stays at least reqWidth x reqHeight; an XML
    // drawable gives null
    public static Bitmap decodeScaledResource(Context context, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This bounds-only pass fills outWidth and outHeight without decoding any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        int sampleSize = 1;
        // For example, a 4000x3000 source asked for 1000x700 passes at 2 and 4, then fails at 8
        // (500 wide), so sampleSize is 4.
        while (options.outWidth / (sampleSize * 2) >= reqWidth
                && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
