package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.content.DialogInterface;
import android.graphics.Bitmap;

class ResultDismissListener implements DialogInterface.OnDismissListener {
    final Studyclass31 activity;
    private final Bitmap[] results;

    ResultDismissListener(Studyclass31 studyclass, Bitmap[] bitmaps) {
        this.activity = studyclass;
        this.results = bitmaps;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Bitmap bitmapResult;
        bitmapResult = results[0];
        // On failure the result is null, so resultBitmap becomes null and the image view is
        // cleared.
        activity.imageView.setImageBitmap(Studyclass31.resultBitmap = bitmapResult);
    }
}
