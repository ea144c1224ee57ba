/*
 * When the processing dialog closes, results[0] becomes Studyclass31.resultBitmap and is shown; a
 * failed run leaves null there.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ResultDismissListener implements DialogInterface.OnDismissListener {
    final Studyclass31 activity;
    private final Bitmap[] results;

    ResultDismissListener(Studyclass31 studyclass, Bitmap[] results) {
        this.activity = studyclass;
        this.results = results;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.imageView.setImageBitmap(Studyclass31.resultBitmap = results[0]);
    }
}
