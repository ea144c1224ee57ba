/*
 * Overlay screen for Studyclass13.editedBitmap, which is stored as originalBitmap and shown as the
 * first result. onCreate reads the slider's start value into strength and gives this activity to
 * five listeners that share its fields. blendOverlay draws on a mutable ARGB_8888 copy of its
 * base, so the bitmap passed in is not changed.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Overlay: blends the app icon over the editor's picture at the slider's strength, always from
 * the original.
 */
public class Studyclass19 extends Activity {

	Bitmap originalBitmap;
	/**
	 * Not assigned in onCreate, so it is null at start. blendOverlay treats a null overlay as
	 * nothing to draw.
	 */
	Bitmap appIconBitmap;
	Bitmap resultBitmap;
	ImageView imageView;
	View hintView;
	int strength;

	/**
	 * The base with the overlay stretched over it at strength percent opacity. Before the first
	 * Apply there is no overlay yet, and the base comes back as it is.
	 */
	Bitmap blendOverlay(Bitmap base, Bitmap overlay, int strength) {
		Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
		if (overlay != null) {
			Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
			// Percent to alpha with integer division: 40 gives 40*255/100 = 102, and 100 gives
			// fully opaque.
			paint.setAlpha(strength * 255 / 100);
			// A null source rect takes the whole overlay, and the destination is the whole result.
			// A square overlay on a 1200x800 picture is therefore stretched to 1200x800, and
			// FILTER_BITMAP_FLAG smooths the stretched pixels.
			new Canvas(result).drawBitmap(overlay, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
		}
		return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa13);

		originalBitmap = Studyclass13.editedBitmap;
		resultBitmap = originalBitmap;
		imageView = (ImageView) findViewById(R.id.overlayimages);
		imageView.setImageBitmap(resultBitmap);
		hintView = findViewById(R.id.overlayhints);

		SeekBar strengthBar = (SeekBar) findViewById(R.id.overlayseeks);
		// Read once here, so strength matches the slider before its first change.
		strength = strengthBar.getProgress();
		strengthBar.setOnSeekBarChangeListener(new OverlayStrengthSeekListener(this));
		findViewById(R.id.overlayapplys).setOnClickListener(new OverlayApplyListener(this));
		findViewById(R.id.overlayresets).setOnClickListener(new OverlayResetListener(this));
		findViewById(R.id.overlaycompares).setOnTouchListener(new OverlayComparePressListener(this));
		findViewById(R.id.overlaydones).setOnClickListener(new SaveOverlayResultListener(this));
	}
}
