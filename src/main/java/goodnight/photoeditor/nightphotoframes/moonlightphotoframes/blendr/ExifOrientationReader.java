/*
 * Turns the EXIF orientation tag of the image at path into a rotation of 0, 90, 180 or 270
 * degrees.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifOrientationReader {
    public static int getExifOrientation(String path) {
        int degree = 0;
        // Any exception, such as an unreadable file or a non-numeric tag, is swallowed and the
        // method returns 0.
        try {
            String orientation = new ExifInterface(path).getAttribute(ExifInterface.TAG_ORIENTATION);
            // A missing or empty tag also keeps 0.
            if (!TextUtils.isEmpty(orientation)) {
                switch (Integer.parseInt(orientation)) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                    // Other tag values, such as normal or mirrored orientations, return 0.
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
        return degree;
    }
}
