/*
 * Saves the edited picture as a PNG on a background thread, then moves on to the Studyclass39
 * screen. onPreExecute shows a LoadingDialog kept in owner.loadingDialog. doInBackground calls
 * doSave, which crops the bitmap to its non-transparent area, names the file from app_name and the
 * current time, and writes it through saveBitmap. onPostExecute calls handleResult, which
 * dismisses the dialog and either shows a failure toast or sets AppState.shareSource, starts
 * Studyclass39 and finishes the owner. The saved field carries the outcome from the worker thread
 * to the UI thread.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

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
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass39;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class SaveImageTask extends AsyncTask {

    /**
     * Width and height are read once here; doSave skips the whole save when either is zero.
     */
    public SaveImageTask(Studyclass12 studyclass12, Context context, Bitmap bitmap) {
        super();
        owner = studyclass12;
        this.context = context;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.bitmap = bitmap;
    }

    /**
     * Scans every pixel column by column and tracks the smallest and largest x and y of any pixel
     * whose color int is not Color.TRANSPARENT (0), then cuts out that box. Example: in a 4x4
     * bitmap whose only such pixels are at (1,2) and (2,3), x runs 1..2 and y runs 2..3, giving a
     * 2x2 bitmap taken from (1,2).
     */
    private Bitmap trimBitmap(Bitmap bmp) {
        int largeX=0, largeY=0;
        int smallX = bmp.getWidth();
        int smallY = bmp.getHeight();

//this loop finds the bounds of the non-transparent pixels on all 4 sides
        for(int i=0;i<bmp.getWidth();i++)
        {
            for(int j=0;j<bmp.getHeight();j++)
            {
                if(bmp.getPixel(i, j)!=Color.TRANSPARENT)
                {
                    if(smallY>j) smallY=j;
                    if(largeY<j) largeY=j;
                    if(smallX>i) smallX=i;
                    if(largeX<i) largeX=i;
                }
            }
        }

        // Example with no such pixel in a 4-wide bitmap: largeX stays 0 and smallX stays 4, so
        // imgWidth is 0 - 4 + 1 = -3.
        int imgHeight = largeY - smallY + 1;
        int imgWidth  = largeX - smallX + 1;

        // The bounds are inclusive. With no opaque pixel the bitmap is returned uncropped.
        if(imgWidth>0&&imgHeight>0)
            return Bitmap.createBitmap(bmp, smallX, smallY, imgWidth, imgHeight);

        return bmp;
    }

    private Studyclass12 owner;
    private int height;
    private Context context;
    private int width;
    private Bitmap bitmap;
    private boolean saved;

    /**
     * Every path returns null; the outcome is reported only through saved, which stays false when
     * the size check fails.
     */
    protected Void doSave(Void... avoid) {
        if (width != 0) {
            if (height != 0) {
                bitmap = trimBitmap(bitmap);
                // The name is the app name, an underscore and the current time in milliseconds.
                // saveBitmap reads it from AppState.savedImageName.
                AppState.savedImageName = (new StringBuilder()).append(context.getString(R.string.app_name)).append("_")
                        .append(Calendar.getInstance().getTimeInMillis()).toString();
                saved = saveBitmap("", 100, bitmap);
                return null;
            }
        }
        return null;
    }

    /**
     * Runs on the UI thread after doSave and reads the saved flag that doSave set on the worker
     * thread.
     */
    protected void handleResult(Void void1) {
        if (owner.loadingDialog != null) {
            owner.loadingDialog.dismiss();
        }
        if (saved != true) {
            Toast.makeText(context, "Save Failed", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Save photo in your Creations", Toast.LENGTH_SHORT).show();
            AppState.shareSource = 2;
            Intent intent = new Intent(context, Studyclass39.class);
            context.startActivity(intent);
            // Finishing the owner removes the editor from the back stack, so going back from
            // Studyclass39 does not return to it.
            owner.finish();
        }
        super.onPostExecute(void1);
    }

    /**
     * Writes b under external storage in DCIM/ plus an app_name folder, as AppState.savedImageName
     * followed by .png. It returns true only when directory creation, file creation, compression
     * and writing get through without an IOException; on a caught exception it prints the trace
     * and returns false.
     */
    public boolean saveBitmap(String fileName, int quality, Bitmap b) {
        String path = (new StringBuilder()).append(Environment.getExternalStorageDirectory().toString())
                .append("/DCIM/").append(owner.getApplicationContext().getResources().getString(R.string.app_name))
                .append("/").toString();
        try {
            File dirs = new File(path);
            if (!dirs.exists()) {
                dirs.mkdirs();
            }
            // The whole PNG is built in memory first and then written to the file in one call.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(path, (new StringBuilder()).append(AppState.savedImageName).append(".png").toString());
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f, true);
            try {
                b.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            // The scan is asked for once the file is written.
            owner.sendBroadcast(mediaScanIntent);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected Object doInBackground(Object... avoid) {
        return doSave((Void[]) avoid);
    }

    @Override
    protected void onPostExecute(Object object) {
        handleResult((Void) object);
    }

    @Override
    protected void onPreExecute() {
        // The dialog is kept on the owner so that handleResult can dismiss it; handleResult checks
        // it for null first.
        owner.loadingDialog = new LoadingDialog(context);
        owner.loadingDialog.setMessage("Save Photo...");
        owner.loadingDialog.show();
        super.onPreExecute();
    }
}
