/*
 * Worker run on a separate thread by Studyclass31.processInBackground. It builds the outline
 * bitmap into the shared one-slot results array, then dismisses the progress dialog so the dismiss
 * listener can show the result.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

class ProcessRunnable implements Runnable {
    final Studyclass31 activity;
    private final int blurRadius;
    private final ProgressDialog progressDialog;
    private final Bitmap[] results;
    private final Bitmap source;

    ProcessRunnable(Studyclass31 studyclass, Bitmap[] results, Bitmap source, int blurRadius, ProgressDialog progressDialog) {
        this.activity = studyclass;
        this.results = results;
        this.source = source;
        this.blurRadius = blurRadius;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // makeOutline returns null after an exception or out-of-memory error, so the slot can hold
        // null.
        results[0] = activity.makeOutline(source, blurRadius);
        // Dismissed only after the slot is written, so the result is in place before the
        // dismissal.
        progressDialog.dismiss();
    }
}
