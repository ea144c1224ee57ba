/*
 * Turns the Studyclass11 bitmap a quarter turn clockwise with a 90 degree rotation. createBitmap
 * yields a new bitmap with swapped sides, so 800x600 becomes 600x800, and it replaces
 * activity.bitmap before being shown.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateRightListener implements View.OnClickListener
{
    final Studyclass11 activity;

    RotateRightListener(Studyclass11 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(90);

        activity.bitmap = Bitmap.createBitmap(
                activity.bitmap,
                0, 0,
                activity.bitmap.getWidth(),
                activity.bitmap.getHeight(),
                matrix,
                true
        );

        // Four clicks return the image to its starting orientation, since each click works on the
        // stored result.
        activity.imageView.setImageBitmap(activity.bitmap);
    }
}
