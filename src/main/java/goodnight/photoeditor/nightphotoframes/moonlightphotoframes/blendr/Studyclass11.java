/*
 * Rotate and flip screen for Studyclass13. It starts from the editor's current editedBitmap and
 * gives this activity to the four rotate and flip listeners. Only Done hands the bitmap back,
 * through the static pendingBitmap that the editor's onResume picks up.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/**
 * Rotates and flips the editor's picture. Done hands it back through Studyclass13.pendingBitmap;
 * Back leaves the editor's picture as it was.
 */
public class Studyclass11 extends Activity implements View.OnClickListener {

	/**
	 * Starts as the editor's picture, and is the bitmap handed back on Done.
	 */
	Bitmap bitmap;
	ImageView imageView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa7);

		imageView = (ImageView) findViewById(R.id.rotateimages);
		// Set by Studyclass13.onResume. If the editor has not shown a picture yet, this is null
		// and the view stays empty.
		bitmap = Studyclass13.editedBitmap;
		imageView.setImageBitmap(bitmap);

		findViewById(R.id.rotatelefts).setOnClickListener(new RotateLeftListener(this));
		findViewById(R.id.rotaterights).setOnClickListener(new RotateRightListener(this));
		findViewById(R.id.fliphoris).setOnClickListener(new FlipHorizontalListener(this));
		findViewById(R.id.flipverts).setOnClickListener(new FlipVerticalClickListener(this));
		findViewById(R.id.rotatedones).setOnClickListener(this);
	}

	// Done: the turned picture goes back to the editor
	@Override
	public void onClick(View v) {
		// On Done the current bitmap is passed back; Studyclass13.onResume shows it once the
		// editor returns to the foreground.
		Studyclass13.pendingBitmap = bitmap;
		finish();
	}
}
