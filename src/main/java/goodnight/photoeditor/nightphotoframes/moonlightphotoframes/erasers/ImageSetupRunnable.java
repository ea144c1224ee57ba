/*
 * Posted from Studyclass31 so that it runs on the UI thread after layout. It shows
 * Studyclass31.resultBitmap and sizes the canvas layout to that bitmap.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.annotation.SuppressLint;

class ImageSetupRunnable implements Runnable {
    final Studyclass31 activity;

    ImageSetupRunnable(Studyclass31 studyclass) {
        this.activity = studyclass;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void run() {
        this.activity.imageView.setImageBitmap(Studyclass31.resultBitmap);
        activity.canvasLayout.getLayoutParams().width = Studyclass31.resultBitmap.getWidth();
        activity.canvasLayout.getLayoutParams().height = Studyclass31.resultBitmap.getHeight();
        // The 0.9 scale is visual only: a 1000x800 bitmap keeps a 1000x800 layout but is drawn at
        // 900x720.
        activity.canvasLayout.setScaleX(0.9f);
        activity.canvasLayout.setScaleY(0.9f);
    }
}
