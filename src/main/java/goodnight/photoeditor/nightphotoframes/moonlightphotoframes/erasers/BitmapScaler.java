package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.graphics.Bitmap;

/**
 * To resize bitmaps ratio to fit into imageView.
 */
public class BitmapScaler {

    /**
     * Method to resize Bitmap.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, int maxWidth, int maxHeight) {
        // Fits the bitmap into maxWidth x maxHeight, keeping its aspect ratio.
        float targetWidth = maxWidth;
        float targetHeight = maxHeight;
        float realWidth = bitmap.getWidth();
        float realHeight = bitmap.getHeight();
        float aspect = realWidth / realHeight;
        float inverseAspect = realHeight / realWidth;
        // Example: 2000x1000 into 1080x1920 gives a height of 540, which fits, so the result is
        // 1080x540.
        if (realWidth > targetWidth) {
            if (inverseAspect * targetWidth > targetHeight) {
                targetWidth = aspect * targetHeight;
            } else {
                targetHeight = inverseAspect * targetWidth;
            }
        } else {
            // Example: 1000x3000 into 1080x1920 gives a width of 640 at full height, so the result
            // is 640x1920.
            if (realHeight > targetHeight) {
                float scaledWidth = aspect * targetHeight;
                if (scaledWidth > targetWidth) {
                    targetHeight = inverseAspect * targetWidth;
                } else {
                    targetWidth = scaledWidth;
                }
            } else {
                // Images that already fit are scaled up: wide ones to full width, ones over 1.5
                // times taller than wide, or too tall for the box at full width, to full height.
                if (aspect > 0.75F && inverseAspect * targetWidth <= targetHeight) {
                    targetHeight = inverseAspect * targetWidth;
                } else {
                    if (inverseAspect <= 1.5F && inverseAspect * targetWidth <= targetHeight) {
                        targetHeight = inverseAspect * targetWidth;
                    } else {
                        targetWidth = aspect * targetHeight;
                    }
                }
            }
        }
        // Filtering off gives nearest-neighbour scaling.
        return Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);
    }
}
