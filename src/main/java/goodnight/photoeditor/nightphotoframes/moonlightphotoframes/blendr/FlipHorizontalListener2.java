/*
 * Mirrors the Studyclass18 bitmap left to right and shows it in the crop view. preScale(-1, 1)
 * negates x only. createBitmap returns a new bitmap of the same size, which replaces
 * activity.bitmap, so a second press restores the original orientation.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalListener2 implements View.OnClickListener
{
    final Studyclass18 activity;

    FlipHorizontalListener2(Studyclass18 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        matrix.preScale(-1, 1);

        activity.bitmap = Bitmap.createBitmap(
                activity.bitmap,
                0, 0,
                activity.bitmap.getWidth(),
                activity.bitmap.getHeight(),
                matrix,
                true
        );

        // The crop view gets the new bitmap, so a crop confirmed afterwards works on the flipped
        // image.
        activity.cropView.setImageBitmap(activity.bitmap);
    }
}
