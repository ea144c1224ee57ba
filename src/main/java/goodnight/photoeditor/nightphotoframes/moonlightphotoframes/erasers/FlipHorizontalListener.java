/*
 * On click, mirrors the Studyclass28 image left to right, replaces the activity's bitmap with the
 * flipped copy and shows it in the crop view.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener implements View.OnClickListener {
    final Studyclass28 activity;

    FlipHorizontalListener(final Studyclass28 activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // Negating x alone mirrors horizontally; createBitmap shifts the mirrored bounds back to
        // the origin, so a 100x50 image stays 100x50.
        matrix.preScale(-1, 1);
        this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
        this.activity.cropView.setImageBitmap(this.activity.bitmap);
    }
}
