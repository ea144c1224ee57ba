package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;

/**
 * Reprocesses the file under a loading dialog, then finishes the activity with RESULT_OK and the
 * file path under "path".
 */
class SaveResultTask extends AsyncTask {
    final Studyclass22 activity;

    SaveResultTask(Studyclass22 activity) {
        this.activity = activity;
    }

    protected Bitmap runInBackground(final String... params) {
        activity.processImage(true, activity.filePath);
        return null;
    }

    protected void onResult(Bitmap bitmap) {
        // The bitmap is passed on through AppState.resultBitmap. Only the path travels in the intent.
        AppState.resultBitmap = activity.bitmap;
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        Intent intent = new Intent();
        intent.putExtra("path", activity.filePath);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    protected Object doInBackground(Object... args) {
        return runInBackground((String[]) args);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        activity.loadingDialog = new LoadingDialog(activity);
        activity.loadingDialog.setMessage("Please Wait...");
        activity.loadingDialog.show();
    }
}
