/*
 * Deletes the file at AppState.selectedImagePath from a Studyclass43 dialog, sends a media
 * broadcast so galleries update and shows a toast on success. Unlike EditDeleteListener, it leaves
 * the activity open.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;

import java.io.File;

class ViewerDeleteListener implements View.OnClickListener{
    private final Dialog dialog;
    final Studyclass43 activity;
    ViewerDeleteListener(Studyclass43 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
	public void onClick(View v) {
		try {
			// The dialog is dismissed first, so it closes even if a later file step throws.
			dialog.dismiss();

			File delpath = new File(AppState.selectedImagePath);
			if (delpath.isFile()) {
				delpath = new File(AppState.selectedImagePath);
				boolean deleted = delpath.delete();

				// The version checks split at API 19: newer systems rescan the deleted path, and
				// older ones get a mounted broadcast for all external storage.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
					activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.selectedImagePath))));
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
					activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));

				if (deleted)
					Toast.makeText(activity, "Creation deleted.", Toast.LENGTH_SHORT).show();

			}

		} catch (Exception e) {

		}

	}
}
