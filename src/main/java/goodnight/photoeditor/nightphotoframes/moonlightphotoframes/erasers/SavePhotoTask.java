/*
 * Saves an edited cut-out as a PNG off the UI thread. onPreExecute shows a LoadingDialog kept on
 * Studyclass31; doInBackground calls prepareAndSave, which trims transparent borders, names the
 * file and writes it via saveBitmap, recording the outcome in saveSucceeded. onPostExecute calls
 * onSaveFinished, which dismisses the dialog and either opens Studyclass3 or shows a failure
 * toast. The file name is passed to saveBitmap through AppState.savedImageName, so it must be set
 * first.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SavePhotoTask extends AsyncTask<Void, Integer, Void> {
    private Bitmap bitmap;
    private Context context;
    /**
     * Size is read once in the constructor; a zero width or height later skips both trimming and
     * saving.
     */
    private int width;
    private int height;
    final Studyclass31 activity;
    /**
     * Written only in the background step and read in onSaveFinished; it stays false when saving
     * is skipped, which gives the failure toast.
     */
    private boolean saveSucceeded;

    public SavePhotoTask(final Studyclass31 activity, Context context, Bitmap bitmap) {
        super();
        this.activity = activity;
        this.context = context;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    // Crops the bitmap to the bounding box of its non-transparent pixels
    private Bitmap trimTransparent(Bitmap img) {
        int imgHeight = img.getHeight();
        int imgWidth = img.getWidth();

        int smallX = 0;
        int largeX = 0;
        int smallY = 0;
        int largeY = 0;
        int i, j;

        // Minima start at the far edges and maxima at 0, so the first non-transparent pixel sets
        // all four bounds.
        smallX = imgWidth;
        smallY = imgHeight;

        for (i = 0; i < imgWidth; i++) {
            for (j = 0; j < imgHeight; j++) {
                // Only a pixel exactly equal to Color.TRANSPARENT counts as empty; every pixel is
                // read, width times height calls.
                if (img.getPixel(i, j) != Color.TRANSPARENT) {
                    if (smallX > i) {
                        smallX = i;
                    }
                    if (largeX < i) {
                        largeX = i;
                    }
                    if (smallY > j) {
                        smallY = j;
                    }
                    if (largeY < j) {
                        largeY = j;
                    }
                }
            }
        }
        // The bounds are inclusive; an image with no opaque pixel is returned unchanged.
        if (largeX >= smallX && largeY >= smallY) {
            // Example: non-transparent pixels only at (3,5) and (7,2) give x 3..7 and y 2..5, a
            // 5x4 bitmap starting at (3,2).
            img = Bitmap.createBitmap(img, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
        }

        return img;
    }

    // Trims the bitmap and saves it under a timestamped file name
    protected Void prepareAndSave(Void... params) {
        if (width != 0 && height != 0) {
            bitmap = trimTransparent(bitmap);
            // The name is the cutpersts string, an underscore and the current milliseconds;
            // saveBitmap reads it from AppState to build the path.
            AppState.savedImageName = context.getString(R.string.cutpersts) + "_"
                    + Calendar.getInstance().getTimeInMillis();
            // The boolean returned here picks the branch onSaveFinished takes.
            saveSucceeded = saveBitmap("", 100, bitmap);
        }
        return null;
    }

    // Hides the progress dialog; on success leaves the cut for the blend editor and opens home
    protected void onSaveFinished(Void result) {
        // The null check covers the case where the dialog was never created.
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }

        if (saveSucceeded) {
            Toast.makeText(context, "Save Photo in Your Creations. Now You More Photo Edit In Photo Editor...", Toast.LENGTH_LONG)
                    .show();
            AppState.shareSource = 2;
            AppState.isFile = 1;

            Intent intent = new Intent(context, Studyclass3.class);
            context.startActivity(intent);
            // The editor is finished only after the next activity is started, and only on success,
            // so a failed save leaves the user on it.
            activity.finish();
        } else {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        }

        super.onPostExecute(result);
    }

    // Writes the bitmap as PNG into the app's DCIM folder and asks the media scanner to index it
    public boolean saveBitmap(final String id, int quality, final Bitmap bm) {
        boolean saved = true;
        // The file ends up as external storage root, DCIM, a folder named by the cutpersts string,
        // then savedImageName plus .png.
        final String fullPath = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/"
                + activity.getApplicationContext().getResources().getString(R.string.cutpersts) + "/";
        try {
            File dir = new File(fullPath);
            if (!dir.exists()) {
                // If the folder can't be made, createNewFile or the stream throws and the method
                // returns false.
                dir.mkdirs();
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File file = new File(fullPath, AppState.savedImageName
                    + ".png");
            Uri outputFileUri = Uri.fromFile(file);
            intent.setData(outputFileUri);
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file, true);
            // The whole PNG is compressed into memory and written in one call; finally closes the
            // stream even when the write throws.
            try {
                bm.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                fOut.write(bytes.toByteArray());
            } finally {
                fOut.close();
            }
            // The scan is asked for once the file is written.
            activity.sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            saved = false;
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        }
        return saved;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return prepareAndSave(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }

    @Override
    protected void onPreExecute() {
        activity.loadingDialog = new LoadingDialog(context);
        activity.loadingDialog.setMessage("Save Photo...");
        activity.loadingDialog.show();
        super.onPreExecute();
    }

}
