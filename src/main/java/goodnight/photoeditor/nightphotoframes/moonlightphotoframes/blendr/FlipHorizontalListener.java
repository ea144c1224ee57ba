/*
 * Mirrors the owner fragment's bitmap left to right on each click and shows it in the fragment's
 * imageView, so two clicks restore the first orientation.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/* Mirrors the photo horizontally */
class FlipHorizontalListener implements View.OnClickListener {

    final Studyclass11 ownerFragment;

    FlipHorizontalListener(Studyclass11 ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    @Override
    public void onClick(View view) {
        Matrix matrix = new Matrix();
        // A scale of -1 on x flips the image, and createBitmap shifts the result back into place,
        // so the output keeps the source width and height.
        matrix.preScale(-1f, 1f);
        Bitmap bitmap2 = Bitmap.createBitmap(ownerFragment.bitmap, 0, 0, ownerFragment.bitmap.getWidth(), ownerFragment.bitmap.getHeight(), matrix, true);
        // The field is replaced, so later edits in the fragment work on the flipped bitmap.
        ownerFragment.bitmap = bitmap2;
        ownerFragment.imageView.setImageBitmap(ownerFragment.bitmap);
    }
}
