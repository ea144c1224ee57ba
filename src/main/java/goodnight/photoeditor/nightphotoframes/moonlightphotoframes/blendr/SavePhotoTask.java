/*
 * Saves an edited bitmap as a PNG in a folder named after the app under DCIM, without blocking the
 * UI thread. onPreExecute shows a LoadingDialog stored on owner. doInBackground crops the bitmap
 * to its content and writes the file. onPostExecute then dismisses the dialog and reports the
 * outcome. The boolean saved carries the result from the background step to the UI step. The file
 * name travels through the static AppState.savedImageName, so the name must be set before writing.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass39;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * This uses the raw AsyncTask type, so doInBackground and onPostExecute take Object and cast to
 * Void before delegating to saveInBackground and showSaveResult.
 */
public class SavePhotoTask extends AsyncTask {
    final Studyclass13 owner;
    private Bitmap bitmap;
    private Context context;
    /**
     * Width and height are captured from the uncropped bitmap. If either is zero, saveInBackground
     * skips the save.
     */
    private int height;
    /**
     * Set on the background thread and read in onPostExecute. It stays false unless writeToGallery
     * succeeds.
     */
    private boolean saved;
    private int width;

    public SavePhotoTask(Studyclass13 activity, Context context, Bitmap bitmap) {
        this.owner = activity;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap cropToContent(Bitmap bitmap) {
        // Scans column by column and compares each pixel's ARGB int with 0, so only fully
        // transparent black pixels count as empty. For example, content at (2,3) and (5,7) in a
        // 10x10 bitmap gives left 2, right 5, top 3 and bottom 7, which is a 4x5 crop.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The bounds start inverted, with top at height and left at width, so the first content
        // pixel sets all four.
        int top = height;
        int bottom = 0;
        int left = width;
        int right = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) != 0) {
                    if (top > y) {
                        top = y;
                    }
                    if (bottom < y) {
                        bottom = y;
                    }
                    if (left > x) {
                        left = x;
                    }
                    if (right < x) {
                        right = x;
                    }
                }
            }
        }
        // The bounds are inclusive. With no content pixel, right < left, so width ≤ 0 and the
        // bitmap is returned uncropped.
        width = right - left + 1;
        height = bottom - top + 1;
        return (width <= 0 || height <= 0) ? bitmap : Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * When either captured dimension is zero, nothing is written, saved stays false and the user
     * sees "Save Failed".
     */
    protected Void saveInBackground(Void... params) {
        if (!(this.width == 0 || this.height == 0)) {
            this.bitmap = cropToContent(this.bitmap);
            // Name is app_name + "_" + epoch millis, stored in AppState.savedImageName.
            // writeToGallery reads it from there, so this must run first.
            AppState.savedImageName = new StringBuilder(String.valueOf(this.context.getString(R.string.app_name))).append("_").append(Calendar.getInstance().getTimeInMillis()).toString();
            this.saved = writeToGallery("", 100, this.bitmap);
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before the background work. The dialog is kept on owner so that
        // showSaveResult can dismiss it.
        this.owner.loadingDialog = new LoadingDialog(this.context);
        this.owner.loadingDialog.setMessage("Save Photo...");
        this.owner.loadingDialog.show();
        super.onPreExecute();
    }

    protected void showSaveResult(Void input) {
        if (this.owner.loadingDialog != null) {
            this.owner.loadingDialog.dismiss();
        }
        // On success, sets AppState.shareSource to 2, opens Studyclass39, then calls
        // owner.onSaveFinished().
        if (this.saved) {
            Toast.makeText(this.context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.shareSource = 2;
            this.context.startActivity(new Intent(this.context, Studyclass39.class));
            this.owner.onSaveFinished();
        } else {
            Toast.makeText(this.context, "Save Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(input);
    }

    public boolean writeToGallery(String prefix, int quality, Bitmap image2Save) {
        boolean res = true;
        // The folder is <external storage>/DCIM/<app_name>/, and the file inside it is
        // <savedImageName>.png.
        String folder_main = new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append("/DCIM/").append(this.owner.getApplicationContext().getResources().getString(R.string.app_name)).append("/").toString();
        try {
            File f = new File(folder_main);
            if (!f.exists()) {
                // If the folders cannot be made, createNewFile or the stream below throws, and the
                // method returns false.
                f.mkdirs();
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File contentUri = new File(folder_main, new StringBuilder(String.valueOf(AppState.savedImageName)).append(".png").toString());
            mediaScanIntent.setData(Uri.fromFile(contentUri));
            contentUri.createNewFile();
            FileOutputStream fo = new FileOutputStream(contentUri, true);
            try {
                // The whole PNG is encoded into memory first and then written in one call. The
                // finally block closes the stream even if encoding or writing throws.
                image2Save.compress(Bitmap.CompressFormat.PNG, 100, baos);
                byte[] bytes = baos.toByteArray();
                fo.write(bytes);
            } finally {
                fo.close();
            }
            // The scan is asked for once the file is written.
            this.owner.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            // Either failure only prints the stack trace and makes the result false. Other runtime
            // exceptions propagate.
            res = false;
            e.printStackTrace();
        } catch (IOException e2) {
            res = false;
            e2.printStackTrace();
        }
        return res;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return saveInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showSaveResult((Void) result);
    }
}
