/*
 * Carries a redo to a worker thread, which is why EraseView.redo uses postInvalidate. The progress
 * dialog given at construction is dismissed afterwards, even when there was nothing to redo.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.app.ProgressDialog;

class RedoTask implements Runnable {
    final Studyclass30 activity;
    private final ProgressDialog progressDialog;

    RedoTask(Studyclass30 studyclass, ProgressDialog progressDialog) {
        this.activity = studyclass;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // Runs on the worker thread; the dialog closes when the step is redone.
        activity.eraseView.redo();
        progressDialog.dismiss();
    }
}
