/*
 * Activity with no layout of its own. onCreate opens the Studyclass22 picker for a result, and
 * onActivityResult forwards a picked path to Studyclass28, then finishes in every case.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery.Studyclass22;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.Studyclass28;

/**
 * The photo cutter's entry: a photo picked in the gallery goes on to the crop screen Studyclass28.
 */
public class Studyclass37 extends Activity {

	static final int PICK_PHOTO = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs on every onCreate, so a recreated activity opens the picker again.
		startActivityForResult(new Intent(this, Studyclass22.class), PICK_PHOTO);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The crop screen shows the picker's AppState.resultBitmap, or else the file at extra
		// "uri". Back from the picker ends here too.
		if (requestCode == PICK_PHOTO && resultCode == RESULT_OK) {
			Intent intent = new Intent(this, Studyclass28.class);
			// The picker's "path" extra is passed on under the key "uri".
			intent.putExtra("uri", data.getStringExtra("path"));
			startActivity(intent);
		}
		// Called for any request code and for a cancel too, so this screen never stays open.
		finish();
	}
}
