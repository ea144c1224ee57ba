/*
 * Reprocesses the activity's file off the main thread, then shows the result in the preview and
 * enables the rotate and save buttons. onPreExecute builds a full-screen transparent dialog and
 * makes its layout visible, and onPostExecute hides that layout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

class ImageLoadTask extends AsyncTask {
    final Studyclass22 activity;
    LinearLayout dialogLayout;

    ImageLoadTask(Studyclass22 activity) {
        this.activity = activity;
    }

    /**
     * Task parameters are ignored and the file comes from activity.filePath; onResult displays
     * activity.bitmap, not this method's null return.
     */
    protected Bitmap runInBackground(final String... params) {
        activity.processImage(true, activity.filePath);
        return null;
    }

    protected void onResult(Bitmap bitmap) {
        activity.previewView.setImageBitmap(activity.bitmap);
        activity.rotateButton.setEnabled(true);
        activity.saveButton.setEnabled(true);
        // dialogLayout was assigned in onPreExecute, which runs before this.
        dialogLayout.setVisibility(View.GONE);
    }

    /**
     * Bridges the raw AsyncTask callbacks to the typed helpers above.
     */
    @Override
    protected Object doInBackground(Object... params) {
        return runInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onResult((Bitmap) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The full-screen no-title theme combined with a transparent window background gives a
        // full-screen overlay.
        activity.progressDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.progressDialog.setContentView(R.layout.studioa1);
        dialogLayout = (LinearLayout) activity.progressDialog.findViewById(R.id.lincropdiloview);
        dialogLayout.setVisibility(View.VISIBLE);
    }
}
