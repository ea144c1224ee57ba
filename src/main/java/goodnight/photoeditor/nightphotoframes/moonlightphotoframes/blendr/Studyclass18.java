/*
 * Crop-and-flip screen for AppState.resultBitmap. The bitmap is stored in a field and shown in a
 * free-ratio CropImageView. The two flip buttons and the done button get listeners that receive
 * this activity.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;

import com.edmodo.cropper.CropImageView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Crops and flips the picked photo (AppState.resultBitmap) before the editor opens. Done returns
 * RESULT_OK with the crop in croppedResult.
 */
public class Studyclass18 extends Activity {

	/**
	 * Public and static, so it outlives this activity and any class can read it without an
	 * instance.
	 */
	public static Bitmap croppedResult;
	Bitmap bitmap;
	CropImageView cropView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa2);

		// The same object as AppState.resultBitmap; no copy is made here.
		bitmap = AppState.resultBitmap;
		cropView = (CropImageView) findViewById(R.id.picroperviews);
		// Free crop rectangle with no locked ratio.
		cropView.setFixedAspectRatio(false);
		cropView.setImageBitmap(bitmap);

		findViewById(R.id.verticalflipers).setOnClickListener(new FlipVerticalListener(this));
		findViewById(R.id.horiflipers).setOnClickListener(new FlipHorizontalListener2(this));
		findViewById(R.id.buttondoners).setOnClickListener(new CropConfirmListener(this));
	}
}
