/*
 * Deletes the image whose path ItemOptionsListener stored in AppState.cutImagePath and sends a
 * broadcast so the media store notices. It shows a toast on success, then opens Studyclass3 and
 * cancels the dialog.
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
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

import java.io.File;

class DeleteOptionListener implements View.OnClickListener{
	private final Dialog dialog;
	final ItemOptionsListener listener;
	DeleteOptionListener(ItemOptionsListener listener, Dialog dialog){
		this.listener = listener;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {

		try {
			File delpath = new File(AppState.cutImagePath);
			// Only an existing regular file is deleted. For a missing path or a directory, the
			// deletion and broadcasts are skipped, but Studyclass3 is still opened.
			if (delpath.isFile()) {
				delpath = new File(AppState.cutImagePath);
				boolean deleted = delpath.delete();

				// API 19 and up rescan the deleted path, while API 18 and below get a mounted
				// broadcast for all external storage, so exactly one of the two is sent.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2)
					listener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(AppState.cutImagePath))));
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
					listener.activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));

				if (deleted)
					Toast.makeText(listener.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();

			}

			Intent h1 = new Intent(listener.activity, Studyclass3.class);
			listener.activity.startActivity(h1);
			dialog.cancel();

		} catch (Exception e) {

		}
	}
}
