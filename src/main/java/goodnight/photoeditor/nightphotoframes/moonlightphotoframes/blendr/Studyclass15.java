/*
 * Sets up a tint screen for Studyclass13.editedBitmap, which is kept both as the untouched
 * original and as the first shown result. onCreate reads the slider's starting value into progress
 * and passes this activity to four listeners that share its fields. applyColor is the tinting
 * step. It draws on a mutable ARGB_8888 copy, so the bitmap passed in is never changed.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Colour filter: tints the editor's picture toward the picked colour at the slider's strength,
 * always worked out again from the original.
 */
public class Studyclass15 extends Activity {

	Bitmap originalBitmap;
	Bitmap bitmap;
	ImageView imageView;
	int progress;
	/**
	 * Opaque red until another colour is stored. applyColor uses only its red, green and blue,
	 * because the alpha comes from strength.
	 */
	int selectedColor = Color.RED;

	// Covers the picture with the colour at strength percent; transparent pixels stay transparent.
	Bitmap applyColor(Bitmap source, int strength, int color) {
		// Canvas can only draw into a mutable bitmap, so the copy is requested mutable.
		Bitmap result = source.copy(Bitmap.Config.ARGB_8888, true);
		// Strength becomes alpha with integer division: 50 gives 50*255/100 = 127, 100 gives 255
		// and 0 gives 0, which leaves the picture unchanged.
		new Canvas(result).drawColor(Color.argb(strength * 255 / 100, Color.red(color),
				Color.green(color), Color.blue(color)), PorterDuff.Mode.SRC_ATOP);
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa8);

		// Until the first pick or slide, the result is the picture itself.
		originalBitmap = Studyclass13.editedBitmap;
		bitmap = originalBitmap;
		imageView = (ImageView) findViewById(R.id.filterimages);
		imageView.setImageBitmap(bitmap);

		SeekBar strengthBar = (SeekBar) findViewById(R.id.filterseeks);
		// Read once here, so progress matches the slider before its first change.
		progress = strengthBar.getProgress();
		strengthBar.setOnSeekBarChangeListener(new FilterStrengthSeekListener(this));
		findViewById(R.id.filtercolors).setOnClickListener(new ColorPickerOpenClickListener(this));
		findViewById(R.id.filtercompares).setOnTouchListener(new PressSwapTouchListener(this));
		findViewById(R.id.filterdones).setOnClickListener(new SaveResultListener(this));
	}
}
