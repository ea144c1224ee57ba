/*
 * Rotates the activity's bitmap a quarter turn clockwise, swapping its width and height, and shows
 * the result in the preview.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateClickListener implements View.OnClickListener {
    final Studyclass22 activity;

    RotateClickListener(Studyclass22 activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Anything thrown here is ignored; when createBitmap fails, activity.bitmap keeps the
        // unrotated image.
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90F);
            activity.bitmap = Bitmap.createBitmap(activity.bitmap, 0, 0, activity.bitmap.getWidth(), activity.bitmap.getHeight(), matrix, true);
            activity.previewView.setImageBitmap(activity.bitmap);
        } catch (Exception exception) {
        }
    }
}
