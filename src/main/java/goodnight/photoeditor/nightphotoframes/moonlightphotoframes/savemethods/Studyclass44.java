/*
 * A viewer for one creation, like Studyclass43 but with its own delete, cancel and ad-closed
 * listeners and default back handling. The imgPath extra is copied into AppState.selectedImagePath
 * and decoded for display, a banner and an interstitial are set up, and sharing opens Studyclass39
 * with shareSource 1. Unlike Studyclass43, sharing does not finish this activity, so back from the
 * share screen returns here.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

public class Studyclass44 extends Activity {

	private ImageView imageView;
	/**
	 * Created in onCreate before the first loadInterstitial call, which relies on it being
	 * non-null.
	 */
	private InterstitialAd interstitial;
	private AdView adView;
	private Bitmap bitmap;

	private void showInterstitial() {
		// Shows the ad only if it has finished loading; otherwise it asks for another load and
		// shows nothing now.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitial();
		}
	}

	final void loadInterstitial() {
		if (!interstitial.isLoaded()) {
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder().tagForChildDirectedTreatment(true);
			interstitial.loadAd(adRequestBuilder.build());
		}
	}

	@Override
	  public void onBackPressed() {
	    // Default handling finishes this activity and returns to whichever screen is below it.
	    super.onBackPressed();
	  }

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window.FEATURE_NO_TITLE must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (AppState.canShowAds(getApplicationContext())) {
			setContentView(R.layout.studioa32);
		} else {
			setContentView(R.layout.studioa35);	
		}
		
		
		if (AppState.canShowAds(getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			final AdRequest request = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
					.build();
			adView.loadAd(request);
		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			LayoutParams params = adView.getLayoutParams();
			// With ads off, the banner stays in the layout but is collapsed to zero height before
			// the first layout.
			params.height = 0;
		}
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		interstitial.setAdListener(new EditAdClosedListener(this));
		loadInterstitial();
		
		imageView = (ImageView) findViewById(R.id.imgviers);
		// Studyclass39 and the share listeners read this shared path later when shareSource is 1;
		// a missing extra stores null.
		AppState.selectedImagePath = getIntent().getStringExtra("imgPath");
		// decodeFile returns null for a file it cannot read, which leaves the ImageView blank.
		bitmap = BitmapFactory.decodeFile(AppState.selectedImagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();
	}
	
	
	@Override
	protected void onDestroy() {
		if(bitmap != null){
			// After recycle the bitmap's pixels are freed, so nothing may draw it afterwards.
			bitmap.recycle();
			bitmap = null;
			
		}
		if (adView != null) {
			adView.destroy();
		}
		System.gc();
		super.onDestroy();
	}
	  @Override
	  public void onPause() {
	    if (adView != null) {
	    	adView.pause();
	    }
	    super.onPause();
	  }
	  @Override
	  public void onResume() {
		  super.onResume();
	    if (adView != null) {
	    	adView.resume();
	    }

	
	}
	  public void Delete_iamges(View view) {
		  showDeleteDialog();
		   }
	  
	  public void showDeleteDialog() {
			 
			final Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.studioa30);
			dialog.setTitle("Delete Photo!");

			Button cancelBtn = (Button) dialog.findViewById(R.id.cancleview);
			Button okBtn = (Button) dialog.findViewById(R.id.btiview);

			TextView text = (TextView) dialog.findViewById(R.id.textdetials);
			text.setText("Are you sure want to delete this Creation ?");

			// Both handlers receive the activity and the dialog; this method returns right after
			// showing it.
			cancelBtn.setOnClickListener(new EditCancelListener(this, dialog));

			okBtn.setOnClickListener(new EditDeleteListener(this, dialog));

			dialog.show();
	 
		}
	  
	  
	 public void phtohsirings(View view) {
		 try {
			 
			 // Set before starting Studyclass39, whose onCreate reads it to choose the image.
			 AppState.shareSource = 1;
			 startActivity(new Intent(this, Studyclass39.class));
			 // Exceptions from starting the activity or showing the ad are ignored.
			 showInterstitial();
					 
		 } catch (Exception e) {
		 }
		 
			 
	}
}
