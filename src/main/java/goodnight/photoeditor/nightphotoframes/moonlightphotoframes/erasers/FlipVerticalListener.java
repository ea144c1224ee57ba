/*
 * On click, mirrors the Studyclass28 image top to bottom, replaces the activity's bitmap with the
 * flipped copy and shows it in the crop view.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener {
    final Studyclass28 activity;

    FlipVerticalListener(Studyclass28 studyclass28) {
        super();
        this.activity = studyclass28;
    }

    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // Negating y alone flips vertically; createBitmap moves the result back into positive
        // coordinates, so the size is unchanged.
        matrix.preScale(1, -1);
        this.activity.bitmap = Bitmap.createBitmap(this.activity.bitmap, 0, 0, this.activity.bitmap.getWidth(), this.activity.bitmap.getHeight(), matrix, true);
        this.activity.cropView.setImageBitmap(this.activity.bitmap);
    }
}
