/*
 * Turns the Studyclass11 bitmap a quarter turn counterclockwise. Android rotates clockwise for
 * positive angles, so 270 degrees is 90 counterclockwise. createBitmap swaps width and height,
 * turning 800x600 into 600x800, and the result replaces activity.bitmap and is displayed.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateLeftListener implements View.OnClickListener
{
    final Studyclass11 activity;

    RotateLeftListener(Studyclass11 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(270);

        activity.bitmap = Bitmap.createBitmap(
                activity.bitmap,
                0, 0,
                activity.bitmap.getWidth(),
                activity.bitmap.getHeight(),
                matrix,
                true
        );

        // Because activity.bitmap was replaced, each further click rotates the already-turned
        // image another quarter.
        activity.imageView.setImageBitmap(activity.bitmap);
    }
}
