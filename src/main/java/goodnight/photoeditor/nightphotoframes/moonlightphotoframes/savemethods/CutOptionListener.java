/*
 * Handles the Photo Cutter button of the dialog that ItemOptionsListener builds. It records the
 * tapped image's path, decodes that file into the static Studyclass28.sharedBitmap, then starts
 * Studyclass30 and finishes Studyclass45.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass28;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass30;

class CutOptionListener implements View.OnClickListener{
	private final int position;
	private final Dialog dialog;
	final ItemOptionsListener listener;
	CutOptionListener(ItemOptionsListener listener, int position, Dialog dialog){
		this.listener = listener;
		this.position = position;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		// The same tapped file that ItemOptionsListener stored for DeleteOptionListener.
		AppState.cutImagePath = ((ImageItem) listener.activity.photoList.get(position))
				.getPath();

		// The bitmap is set before Studyclass30 is started. BitmapFactory.decodeFile returns null
		// when the file can't be decoded, so this static field can end up null.
		Studyclass28.sharedBitmap  = BitmapFactory.decodeFile(AppState.cutImagePath);
		Intent i1 = new Intent(listener.activity, Studyclass30.class);
		listener.activity.startActivity(i1);
		listener.activity.finish();

		dialog.cancel();
	}
}
