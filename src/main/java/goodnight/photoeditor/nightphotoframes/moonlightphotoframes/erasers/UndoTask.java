/*
 * Carries an undo to a worker thread, which is why EraseView.undo uses postInvalidate. The
 * progress dialog given at construction is dismissed afterwards, even when there was nothing to
 * undo.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.app.ProgressDialog;

class UndoTask implements Runnable {
    final Studyclass30 activity;
    private final ProgressDialog progressDialog;

    UndoTask(Studyclass30 studyclass, ProgressDialog progressDialog) {
        this.activity = studyclass;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // Runs on the worker thread; the dialog closes when the step is undone.
        activity.eraseView.undo();
        progressDialog.dismiss();
    }
}
