/*
 * Shows saved PNGs from a second folder as a grid and reloads it in every onResume. loadPhotos
 * collects files with CutsPngFilter, sorts them with FileDateComparator and makes each one an
 * ImageItem titled with its modification time. onResume creates the adapter once, later passes it
 * each new list, and swaps the grid for an empty-state text when nothing is found. Item taps go to
 * ItemOptionsListener.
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
 * Grid of saved PNGs from DCIM/<cutpersts>. This is a different folder from the DCIM/<app_name>
 * folder listed by Studyclass40.
 */
@SuppressLint("SimpleDateFormat")
public class Studyclass45 extends Activity {

	@Override
	public void onBackPressed() {

		Intent it = new Intent(this, Studyclass3.class);
		// setFlags keeps only the last value, FLAG_ACTIVITY_CLEAR_TOP, when Studyclass3
		// is started.
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(it);
		finish();
	}

	private GridView gridView;
	private ImageGridAdapter adapter;
	private AdView mAdView;
	/**
	 * The pattern gives a month abbreviation, a two-digit day and a 12-hour time with marker in
	 * the default locale, so a time of 14:05 appears as 02:05 PM.
	 */
	private final static SimpleDateFormat sdf = new SimpleDateFormat(
			"MMM dd hh:mm aaa");

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.studioa38);

		if (AppState.canShowAds(getApplicationContext())) {
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			final AdRequest request = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
			.build();
					mAdView.loadAd(request);
		} else {
			// studioa38 must contain mainLayout1 in both branches; without ads it is only
			// collapsed to zero height.
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			LayoutParams params = mAdView.getLayoutParams();
			params.height = 0;
		}
	}

	@Override
	protected void onDestroy() {
		// The adapter is null if no photos were ever found, because only onResume creates it.
		if (adapter != null) {
			adapter.clearCaches();
		}
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	  @Override
	  public void onPause() {
		  super.onPause();
		    if (mAdView != null) {
		      mAdView.pause();
		    }
	  }
	  @Override
	  public void onResume() {
	    super.onResume();   
	    if (mAdView != null) {
	      mAdView.resume();
	    }
	  // photoList is rebuilt first, so the size check below reflects the folder as it is now.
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
			  gridView.setOnItemClickListener(new ItemOptionsListener(this));
		  } else {
			  // loadPhotos created a new list object, so the adapter only sees it through
			  // setItems.
			  adapter.setItems(photoList);
		  		}
		  } else {
			  // An adapter from an earlier resume keeps its old items while the grid is hidden.
			  gridView.setVisibility(View.GONE);
			  text.setVisibility(View.VISIBLE);
		  }
	  
	
	}

	/**
	 * Raw ArrayList of ImageItem, replaced by a new list on each load.
	 */
	ArrayList photoList = new ArrayList();

	private void loadPhotos() {
		photoList = new ArrayList();

		File imgFile = new File(Environment.getExternalStorageDirectory()
				+ "/DCIM/"
				+ getApplicationContext().getResources().getString(
						R.string.cutpersts) + "/");
		  // A folder that does not exist yet leaves the list empty, so the empty-state text is
		  // shown.
		  if (imgFile.exists()) {
			  File[] fileArray = imgFile.listFiles(new CutsPngFilter(this));
			  // listFiles returns null when the folder cannot be listed; the list then stays empty.
			  if (fileArray == null) {
				  return;
			  }
			  Arrays.sort(fileArray, new FileDateComparator(this));
			  for (int i = 0; i < fileArray.length; i++) {
				  String fileTitle = sdf.format(new Date(fileArray[i].lastModified()));
				  photoList.add(new ImageItem(fileTitle, fileArray[i].getAbsolutePath()));
				  }
			  }
		}

}
