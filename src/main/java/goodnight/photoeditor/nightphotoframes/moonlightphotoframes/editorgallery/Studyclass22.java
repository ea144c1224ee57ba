/*
 * Photo-picking screen. GalleryPicker is built with the picker panel and this activity as its
 * PhotoSelectListener. onPathSelected stores the path, clears bitmap and starts ImageLoadTask. The
 * save button starts SaveResultTask with filePath. processImage holds the decode step and owns
 * bitmap: it reads the file only while bitmap is null, and can then scale the result to the
 * screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr.ExifOrientationReader;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers.BitmapScaler;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.LoadingDialog;

/**
 * Gallery picker screen: albums and photos through GalleryPicker, the tapped photo in a zoomable
 * preview, rotate, and save, which returns RESULT_OK with "path" and AppState.resultBitmap.
 */
public class Studyclass22 extends Activity implements PhotoSelectListener {

	String filePath;
	Bitmap bitmap;
	ImageView previewView;
	View rotateButton;
	View saveButton;
	Dialog progressDialog;
	LoadingDialog loadingDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa23);

		previewView = (ImageView) findViewById(R.id.phtopreviews);
		rotateButton = findViewById(R.id.rotatephtos);
		saveButton = findViewById(R.id.savephtos);
		// Both stay off until ImageLoadTask has loaded a photo.
		rotateButton.setEnabled(false);
		saveButton.setEnabled(false);
		rotateButton.setOnClickListener(new RotateClickListener(this));
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// filePath is read when the click happens, so a save after a new pick sends the
				// new path.
				new SaveResultTask(Studyclass22.this).execute(new String[] { filePath });
			}
		});

		new GalleryPicker(this, (LinearLayout) findViewById(R.id.pickerpanels), this);
	}

	@Override
	public void onPathSelected(String path) {
		filePath = path;
		// A new photo is decoded from its file; see processImage.
		bitmap = null;
		previewView.setVisibility(View.VISIBLE);
		// The task gets the path argument itself, which is the same value just stored in filePath.
		new ImageLoadTask(this).execute(new String[] { path });
	}

	/**
	 * Runs on the tasks' worker thread. The file is decoded and turned upright (EXIF) only while
	 * bitmap is null, so the rotations made before save are kept; fit scales it to the screen.
	 */
	void processImage(boolean fit, String path) {
		if (bitmap == null) {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			// A bounds-only decode returns no pixels and only fills outWidth and outHeight. If the
			// file cannot be decoded they are -1, and the loop below does not run.
			BitmapFactory.decodeFile(path, options);
			// Large photos are read at the smallest power-of-two size still covering the screen.
			options.inSampleSize = 1;
			// Halving continues only while both sides would still reach the screen size. Screen
			// 1080x1920 and photo 8000x6000: 4000x3000 passes, so the sample size becomes 2. Then
			// 2000x1500 fails on height, so the decode is 4000x3000. A 4000x3000 photo already
			// fails the first test on height and stays at 1.
			while (options.outWidth / (options.inSampleSize * 2) >= Studyclass3.screenWidth
					&& options.outHeight / (options.inSampleSize * 2) >= Studyclass3.screenHeight) {
				options.inSampleSize *= 2;
			}
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeFile(path, options);

			// Rotation runs after sampling, so it works on the smaller bitmap. A result of 0 skips
			// the extra copy.
			int degrees = ExifOrientationReader.getExifOrientation(path);
			if (degrees != 0) {
				Matrix matrix = new Matrix();
				matrix.postRotate(degrees);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
			}
		}
		// Applied on every call, including when bitmap was already set, so an existing bitmap is
		// scaled again.
		if (fit) {
			bitmap = BitmapScaler.scaleToFit(bitmap, Studyclass3.screenWidth, Studyclass3.screenHeight);
		}
	}
}
