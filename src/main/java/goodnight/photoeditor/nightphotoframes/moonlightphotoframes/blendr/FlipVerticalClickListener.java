/*
 * Mirrors owner.bitmap top to bottom on each click and displays it. The field is replaced, so a
 * second click restores the upright image.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    final Studyclass11 owner;

    FlipVerticalClickListener(Studyclass11 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        Matrix matrix = new Matrix();
        // A y scale of -1 mirrors the rows: in a 100-row bitmap, row 0 lands at row 99.
        matrix.preScale(1.0f, -1.0f);
        owner.bitmap = Bitmap.createBitmap(owner.bitmap, 0, 0, owner.bitmap.getWidth(), owner.bitmap.getHeight(), matrix, true);
        owner.imageView.setImageBitmap(owner.bitmap);
    }
}
