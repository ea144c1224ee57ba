/*
 * Crop screen for Studyclass13.editedBitmap. onCreate first scales the picture with fitToEditor,
 * using the int extra "forcal" as the height limit. It then shows the result in a CropImageView
 * that starts with no fixed ratio. Seventeen ratio buttons and a done button each get their own
 * listener holding this activity. croppedBitmap is not assigned in this class.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import com.edmodo.cropper.CropImageView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Crops the editor's picture, freely or at one of 16 ratios. Done hands the crop back through
 * Studyclass13.pendingBitmap.
 */
public class Studyclass17 extends Activity {

	CropImageView cropView;
	Bitmap croppedBitmap;

	/**
	 * Scales the picture to the size it had in the editor: the screen width and the editor's
	 * picture height ("forcal"), or the screen height when the editor was not laid out (0).
	 */
	Bitmap fitToEditor(Bitmap source, int height) {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		float maxHeight = height > 0 ? height : metrics.heightPixels;
		// The smaller ratio wins, so both sides fit. Screen 1080x1920 with forcal 900 and a
		// 2000x1000 source: min(0.54, 0.9) = 0.54, giving 1080x540. The scale can exceed 1: a
		// 500x500 source gives min(2.16, 1.8) = 1.8, so it is enlarged to 900x900.
		float scale = Math.min(metrics.widthPixels / (float) source.getWidth(), maxHeight / source.getHeight());
		// Sides are rounded to whole pixels, and the true flag asks for filtered scaling.
		return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale),
				Math.round(source.getHeight() * scale), true);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa10);

		cropView = (CropImageView) findViewById(R.id.cropratioviews);
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(fitToEditor(Studyclass13.editedBitmap, getIntent().getIntExtra("forcal", 0)));

		findViewById(R.id.cropfrees).setOnClickListener(new CropFreeRatioListener(this));
		findViewById(R.id.crop1by1).setOnClickListener(new CropRatio1by1Listener(this));
		findViewById(R.id.crop1by2).setOnClickListener(new CropRatio1by2Listener(this));
		findViewById(R.id.crop2by1).setOnClickListener(new CropRatio2by1Listener(this));
		findViewById(R.id.crop2by3).setOnClickListener(new CropRatio2by3Listener(this));
		findViewById(R.id.crop3by2).setOnClickListener(new CropRatio3by2Listener(this));
		findViewById(R.id.crop3by4).setOnClickListener(new CropRatio3by4Listener(this));
		findViewById(R.id.crop4by3).setOnClickListener(new CropRatio4by3Listener(this));
		findViewById(R.id.crop3by5).setOnClickListener(new CropRatio3by5Listener(this));
		findViewById(R.id.crop5by3).setOnClickListener(new CropRatio5by3Listener(this));
		findViewById(R.id.crop4by5).setOnClickListener(new CropRatio4by5Listener(this));
		findViewById(R.id.crop5by4).setOnClickListener(new CropRatio5by4Listener(this));
		findViewById(R.id.crop4by7).setOnClickListener(new CropRatio4by7Listener(this));
		findViewById(R.id.crop5by6).setOnClickListener(new CropRatio5by6Listener(this));
		findViewById(R.id.crop5by7).setOnClickListener(new CropRatio5by7Listener(this));
		findViewById(R.id.crop9by16).setOnClickListener(new CropRatio9by16Listener(this));
		findViewById(R.id.crop16by9).setOnClickListener(new CropRatio16by9Listener(this));
		findViewById(R.id.cropdones).setOnClickListener(new SaveCropResultListener(this));
	}
}
