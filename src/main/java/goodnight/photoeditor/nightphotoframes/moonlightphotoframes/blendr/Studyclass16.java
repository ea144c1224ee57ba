/*
 * Builds a GPU adjustment screen for Studyclass13.editedBitmap. A GPUImageView is created in code,
 * given the picture's aspect ratio and added to previewContainer. A plain ImageView shows the same
 * bitmap for comparison. The four sliders, the compare touch and the done button get listeners
 * that receive this activity. applyFilter is where the shown filter and strengthAdjuster are
 * replaced together, so the adjuster always wraps the filter on screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Brightness, contrast, saturation and sharpen on a GPU preview. Starting another slider bakes
 * the current result first, so the edits stack.
 */
public class Studyclass16 extends Activity {

	GPUImageView gpuImageView;
	LinearLayout previewContainer;
	ImageView compareView;
	FilterAdjuster strengthAdjuster;
	boolean brightnessActive, contrastActive, saturationActive, sharpenActive;

	// The filter the next slider moves
	void applyFilter(GPUImageFilter filter) {
		gpuImageView.setFilter(filter);
		// A fresh FilterAdjuster is built for each filter. If the view's filter changes without
		// this call, strengthAdjuster would still point at the earlier filter.
		strengthAdjuster = new FilterAdjuster(filter);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.studioa9);

		Bitmap bitmap = Studyclass13.editedBitmap;
		previewContainer = (LinearLayout) findViewById(R.id.adjustpreviews);
		gpuImageView = new GPUImageView(getApplicationContext());
		// Width over height as floats, e.g. a 1200x800 picture gives a ratio of 1.5.
		gpuImageView.setRatio((float) bitmap.getWidth() / (float) bitmap.getHeight());
		gpuImageView.setImage(bitmap);
		// The view is not in the layout file; it only appears once added to this container.
		previewContainer.addView(gpuImageView);
		compareView = (ImageView) findViewById(R.id.adjustcompares);
		compareView.setImageBitmap(bitmap);

		((SeekBar) findViewById(R.id.brightseeks)).setOnSeekBarChangeListener(new BrightnessSeekListener(this));
		((SeekBar) findViewById(R.id.contrastseeks)).setOnSeekBarChangeListener(new ContrastSeekListener(this));
		((SeekBar) findViewById(R.id.saturseeks)).setOnSeekBarChangeListener(new SaturationSeekListener(this));
		((SeekBar) findViewById(R.id.sharpseeks)).setOnSeekBarChangeListener(new SharpenSeekListener(this));
		findViewById(R.id.adjustcomparebtns).setOnTouchListener(new ComparePressListener(this));
		findViewById(R.id.adjustdones).setOnClickListener(new SaveGpuResultListener(this));
	}
}
