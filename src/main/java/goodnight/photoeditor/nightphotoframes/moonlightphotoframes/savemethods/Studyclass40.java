/*
 * Shows saved creations as a grid, or an empty-state text when none are found. In onResume,
 * loadPhotos first builds a new photoList of ImageItem titles and paths. The adapter is created on
 * the first resume that finds photos and is then given each later list through setItems. Taps on
 * items go to GalleryItemClickListener.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Shows saved PNG creations from DCIM/<app_name> in a grid, rebuilt each time the screen resumes.
 */
@SuppressLint("SimpleDateFormat")
public class Studyclass40 extends Activity {

	@Override
	public void onBackPressed() {

		// Back always returns to Studyclass3 rather than to the previous screen. setFlags keeps
		// only the last value, FLAG_ACTIVITY_CLEAR_TOP.
		Intent it = new Intent(this, Studyclass3.class);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(it);
		finish();
	}

	private GridView gridView;
	private ImageGridAdapter adapter;
	private AdView mAdView;
	/**
	 * Titles show a month abbreviation, a two-digit day and a 12-hour time with an AM/PM marker in
	 * the default locale, so a file modified at 14:05 ends in 02:05 PM.
	 */
	private final static SimpleDateFormat sdf = new SimpleDateFormat(
			"MMM dd hh:mm aaa");

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa38);

		// studioa38 must contain mainLayout1 either way; without ads the banner is only collapsed
		// to zero height, not removed.
		if (AppState.canShowAds(getApplicationContext())) {
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			final AdRequest request = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
					.build();
			mAdView.loadAd(request);
		} else {
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			LayoutParams params = mAdView.getLayoutParams();
			params.height = 0;
		}
	}

	@Override
	protected void onDestroy() {
		if (adapter != null) {
			// The adapter is still null if no resume ever found photos, because onResume is the
			// only place it is created.
			adapter.clearCaches();
		}
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	
	  @Override
	  public void onPause() {
	    if (mAdView != null) {
	      mAdView.pause();
	    }
	    super.onPause();
	  }
	  
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (mAdView != null) {
	      mAdView.resume();
	    }

	// The folder is read again before the views are updated, so the size check below sees the
	// current contents.
	loadPhotos();
	gridView = (GridView) findViewById(R.id.phtoogridview);
	TextView text = (TextView) findViewById(R.id.mycretiovniew);
	if (photoList.size() > 0) {
		text.setVisibility(View.GONE);
		gridView.setVisibility(View.VISIBLE);
		if (adapter == null) {
			adapter = new ImageGridAdapter(this, R.layout.studioa34,
					photoList);
			gridView.setAdapter(adapter);
			gridView.setOnItemClickListener(new GalleryItemClickListener(this));
		} else {
			// loadPhotos replaced photoList with a new object, so the existing adapter only sees
			// it through setItems.
			adapter.setItems(photoList);
			}
		} else {
			// If the folder is now empty, an adapter from an earlier resume keeps its old items,
			// but the grid is hidden.
			gridView.setVisibility(View.GONE);
			text.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Raw ArrayList of ImageItem, replaced rather than cleared on each load.
	 */
	ArrayList photoList = new ArrayList();

	private void loadPhotos() {
		photoList = new ArrayList();

		File imgFile = new File(Environment.getExternalStorageDirectory()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.app_name) + "/");

		// A folder that does not exist yet leaves the list empty, which shows the empty-state
		// text.
		if (imgFile.exists()) {
			File[] fileArray = imgFile.listFiles(new CreationsPngFilter(this));
			// listFiles returns null when the folder cannot be listed; the list then stays empty.
			if (fileArray == null) {
				return;
			}
			// Sorting comes before titles are built, so the grid order follows FileDateComparator.
			Arrays.sort(fileArray, new FileDateComparator(this));
			for (int i = 0; i < fileArray.length; i++) {
				String fileTitle = sdf.format(new Date(
						fileArray[i].lastModified()));
				photoList.add(new ImageItem(fileTitle, fileArray[i]
						.getAbsolutePath()));
			}
		}
	}

}
