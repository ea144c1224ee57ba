/*
 * Only inflates studioa6. It keeps no fields or listeners, and unlike the other blendr screens
 * here it does not request FEATURE_NO_TITLE.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.os.Bundle;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * A screen whose purpose the code does not show: it only opens and, on Back, returns to the
 * screen that started it.
 */
public class Studyclass8 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa6);
	}
}
