/*
 * Mirrors the Studyclass18 bitmap top to bottom and shows it in the crop view. preScale(1, -1)
 * negates y only. The new same-size bitmap replaces activity.bitmap, so two presses cancel out.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalListener implements View.OnClickListener
{
    final Studyclass18 activity;

    FlipVerticalListener(Studyclass18 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Matrix matrix = new Matrix();
        matrix.preScale(1, -1);

        activity.bitmap = Bitmap.createBitmap(
                activity.bitmap,
                0, 0,
                activity.bitmap.getWidth(),
                activity.bitmap.getHeight(),
                matrix,
                true
        );

        // Updating the crop view here keeps the crop source in step with activity.bitmap.
        activity.cropView.setImageBitmap(activity.bitmap);
    }
}
