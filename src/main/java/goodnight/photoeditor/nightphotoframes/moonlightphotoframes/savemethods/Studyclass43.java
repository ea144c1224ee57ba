/*
 * Shows one saved creation and offers delete and share actions. onCreate copies the imgPath extra
 * into AppState.selectedImagePath, decodes it into the ImageView, sets up the banner and starts
 * loading an interstitial. Sharing sets AppState.shareSource to 1 so that Studyclass39 and its
 * listeners use that stored path, then closes this screen; back opens Studyclass40.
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

public class Studyclass43 extends Activity {

	private ImageView imageView ;
	/**
	 * Created in onCreate; loadInterstitial uses it without a null check, so it may only be called
	 * after that.
	 */
	private InterstitialAd interstitial;
	private AdView adView;
	private Bitmap bitmap;
	
	private void showInterstitial() {
		// If the ad has not finished loading, nothing is shown now and another load is requested
		// instead.
		if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		} else {
			loadInterstitial();
		}
	}
	
	
	final void loadInterstitial() {
		if (!interstitial.isLoaded()) {
			// Create an ad request.
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder().tagForChildDirectedTreatment(true);
			// Begin loading your interstitial.
			interstitial.loadAd(adRequestBuilder.build());
		}
	}
	
	@Override
	public void onBackPressed() {
		Intent it = new Intent(this, Studyclass40.class);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(it);
		finish();
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Window.FEATURE_NO_TITLE has to be requested before setContentView, which would
		// otherwise throw.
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
			params.height = 0;
		}
		
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.ad_unit_id));
		interstitial.setAdListener(new ViewerAdClosedListener(this));
		loadInterstitial();
		
		imageView = (ImageView) findViewById(R.id.imgviers);
		// Stored in shared AppState, where Studyclass39 and the share listeners read it after this
		// activity has finished; a missing extra stores null.
		AppState.selectedImagePath = getIntent().getStringExtra("imgPath");
		// If the file cannot be decoded, decodeFile returns null and the ImageView shows nothing.
		bitmap = BitmapFactory.decodeFile(AppState.selectedImagePath);
		imageView.setImageBitmap(bitmap);
		imageView.invalidate();
	}
	
	
	@Override
	protected void onDestroy() {
		if(bitmap != null){
			// Recycling frees the pixel memory, so the bitmap must not be drawn or used after this
			// point.
			bitmap.recycle();
			bitmap = null;
			
		}
		System.gc();
		if (adView != null) {
			adView.destroy();
		}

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
	  /**
	   * Takes a View to match the click-handler signature; it only opens the confirmation dialog.
	   */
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

			// Both handlers receive this activity and the dialog; this method does nothing more
			// after showing it.
			cancelBtn.setOnClickListener(new ViewerCancelListener(this, dialog));

			okBtn.setOnClickListener(new ViewerDeleteListener(this, dialog));

			dialog.show();
	 
		}
	  
	  
	 public void phtohsirings(View view) {
		 try {
			 
			 // Must be set before Studyclass39 starts, because its onCreate reads it to choose
			 // between selectedImagePath and the last saved file.
			 AppState.shareSource = 1;
			 startActivity(new Intent(this, Studyclass39.class));
			 // If loaded, the interstitial appears over the share screen. This viewer then
			 // finishes, so back from sharing does not return here. Any exception is dropped
			 // silently.
			 showInterstitial();
			 finish();
					 
		 } catch (Exception e) {
		 }
		 
			 
	}
	 
	  
}
