/*
 * Home screen. It stores the display size in static fields for other screens, starts the Universal
 * Image Loader once, and routes five buttons. Four of them open their screens directly. The editor
 * path chains two results: the picker (Studyclass22) returns here, onActivityResult then opens the
 * crop screen (Studyclass18), and a confirmed crop is handed to Studyclass13 through its static
 * pendingBitmap before the editor starts. A cancelled step at any point ends the chain without
 * opening the editor.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.Studyclass12;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.Studyclass13;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.Studyclass18;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery.Studyclass22;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.Studyclass37;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass40;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.Studyclass45;

/**
 * Home screen: measures the screen, starts the image loader and opens every part of the app.
 */
public class Studyclass3 extends Activity implements View.OnClickListener {

	/**
	 * Read by other screens, for example Studyclass13's text dialog, which uses a third of
	 * screenHeight. Both stay 0 until this screen has been created once in the process.
	 */
	public static int screenWidth, screenHeight;

	// The photo editor is reached through the picker, then the crop screen.
	static final int PICK_FOR_EDITOR = 1;
	/**
	 * Request codes; onActivityResult uses them to tell the picker's return from the crop screen's
	 * return.
	 */
	static final int CROP_FOR_EDITOR = 2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa4);

		// Full display size in pixels, taken each time the home is created, so a rotation that
		// recreates it updates the values.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// The loader is a singleton, so it is configured only the first time. Later creations of
		// this screen reuse that first configuration.
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getApplicationContext()));
		}

		findViewById(R.id.homeblends).setOnClickListener(this);
		findViewById(R.id.homeeditors).setOnClickListener(this);
		findViewById(R.id.homecutters).setOnClickListener(this);
		findViewById(R.id.homecreations).setOnClickListener(this);
		findViewById(R.id.homecuts).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Views with other ids are ignored.
		switch (v.getId()) {
		case R.id.homeblends:
			startActivity(new Intent(this, Studyclass12.class));
			break;
		case R.id.homeeditors:
			startActivityForResult(new Intent(this, Studyclass22.class), PICK_FOR_EDITOR);
			break;
		case R.id.homecutters:
			startActivity(new Intent(this, Studyclass37.class));
			break;
		case R.id.homecreations:
			startActivity(new Intent(this, Studyclass40.class));
			break;
		case R.id.homecuts:
			startActivity(new Intent(this, Studyclass45.class));
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancel or Back on either the picker or the crop screen stops here, so the editor opens
		// only after both steps succeed.
		if (resultCode != RESULT_OK) {
			return;
		}
		// The picker leaves its picture in AppState.resultBitmap, where the crop screen reads it.
		if (requestCode == PICK_FOR_EDITOR) {
			startActivityForResult(new Intent(this, Studyclass18.class), CROP_FOR_EDITOR);
		} else if (requestCode == CROP_FOR_EDITOR && AppState.nextStep == 2) {
			// Must be set before the editor starts, because Studyclass13.onCreate copies
			// pendingBitmap into originalBitmap and its onResume shows it.
			Studyclass13.pendingBitmap = Studyclass18.croppedResult;
			startActivity(new Intent(this, Studyclass13.class));
		}
	}
}
