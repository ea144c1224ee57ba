/*
 * Shows the image about to be shared and attaches three share buttons to it. onCreate picks a
 * layout with or without a banner using AppState.canShowAds. It then finds the image through
 * AppState: shareSource 1 means selectedImagePath, and any other value means the last saved file
 * name. FacebookShareListener and WhatsAppShareListener repeat this rule by reading AppState again
 * when clicked, rather than taking the file from this activity. Back opens a confirmation dialog
 * that returns to Studyclass3, and the banner is paused, resumed and destroyed along with the
 * activity.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

import java.io.File;

public class Studyclass39 extends Activity {
	public static String TAG = "a";
	
	@Override
	public void onBackPressed() {
		// Back never leaves directly; it only shows the dialog, and the screen changes only when
		// the dialog's OK button is pressed.
		showExitDialog();	
	}
	private File file;
	private Bitmap bitmap;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	private ImageView imageView;
	private ImageView facebook, whatsapp, multishare;
	private String shareMesssage;
	private AdView adView;

	public void showExitDialog() {
		 
		final Dialog dialog = new Dialog(this);
		
		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle("Goto Main Page!");

		Button cancelBtn = (Button) dialog.findViewById(R.id.cancleview);
		Button okBtn = (Button) dialog.findViewById(R.id.btiview);

		TextView text = (TextView) dialog.findViewById(R.id.textdetials);
		text.setText("Are you sure want to leave this activity ?");

		cancelBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

			}
		});

		okBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// OK closes the dialog, finishes this activity and opens Studyclass3; finish only
				// marks the activity to close, so the startActivity call after it still runs.
				Intent it = new Intent(Studyclass39.this,Studyclass3.class);
				it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				finish();
				// setFlags replaces every flag set before it, so the intent is started with only
				// FLAG_ACTIVITY_CLEAR_TOP.
				it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(it);
			}
		});

		dialog.show();
 
	}

	@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Both layouts need an AdView with id mainLayout1, because the else branch below also
		// looks it up and changes its layout params.
		if (AppState.canShowAds(getApplicationContext())) {
			setContentView(R.layout.studioa36);
		} else {
			setContentView(R.layout.studioa37);
		}

		imageView = (ImageView) findViewById(R.id.imgsharing);
		if (AppState.canShowAds(getApplicationContext())) {
			adView = (AdView) findViewById(R.id.mainLayout1);
			final AdRequest request = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			adView.loadAd(request);
		} else {
			adView = (AdView) findViewById(R.id.mainLayout1);
			LayoutParams params = adView.getLayoutParams();
			// Changing the height on the existing params in onCreate, before the first layout,
			// collapses the banner to zero height without calling setLayoutParams.
			params.height = 0;
		}
		
		shareMesssage = "Developer By:" + getResources().getString(R.string.accountname) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName();
		imageLoader = ImageLoader.getInstance();
		// While loading, the phtoloders drawable is shown; the platform gallery icon appears when
		// loading fails or the URI is empty.
		options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.phtoloders).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
		facebook = (ImageView) findViewById(R.id.facbooksharing);
		whatsapp = (ImageView) findViewById(R.id.whatsupshreings);
		multishare = (ImageView) findViewById(R.id.shareppallpthos);

		// Studyclass43 and Studyclass44 set shareSource to 1 and pass the path through
		// AppState.selectedImagePath. Any other value uses the just-saved file: savedImageName "a1" gives
		// <external storage>/DCIM/<app_name>/a1.png.
		if (AppState.shareSource == 1) {
			file = new File(AppState.selectedImagePath);
			imageLoader.displayImage("file://" + file, imageView, options);
			bitmap = BitmapFactory.decodeFile(AppState.selectedImagePath);
		} else {
			file = new File(Environment.getExternalStorageDirectory() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + AppState.savedImageName + ".png");
			imageLoader.displayImage("file://" + file, imageView, options);
			bitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/DCIM/" + getApplicationContext().getResources().getString(R.string.app_name) + "/" + AppState.savedImageName + ".png");
		}

		// Each listener receives this activity; the two share listeners work out the file again
		// from AppState on every click.
		facebook.setOnClickListener(new FacebookShareListener(this));
		whatsapp.setOnClickListener(new WhatsAppShareListener(this));
		multishare.setOnClickListener(new ShareImageListener(this));

	}
	
	@Override
	public void onDestroy() {
	    // The ad view exists even when ads are off, only collapsed, so it is still paused, resumed
	    // and destroyed.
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

}
