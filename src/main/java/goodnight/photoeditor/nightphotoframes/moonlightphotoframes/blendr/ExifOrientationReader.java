package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.media.ExifInterface;
import android.text.TextUtils;

public class ExifOrientationReader {
    /**
     * Maps EXIF orientation to clockwise degrees: 3→180, 6→90, 8→270. Mirrored values, a missing
     * tag, or any read or parse error give 0.
     */
    public static int getExifOrientation(String path) {
        int degree = 0;
        try {
            String orientation = new ExifInterface(path).getAttribute("Orientation");
            if (!TextUtils.isEmpty(orientation)) {
                switch (Integer.parseInt(orientation)) {
                    case 3:
                        degree = 180;
                        break;
                    case 6:
                        degree = 90;
                        break;
                    case 8:
                        degree = 270;
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
        }
        return degree;
    }
}
