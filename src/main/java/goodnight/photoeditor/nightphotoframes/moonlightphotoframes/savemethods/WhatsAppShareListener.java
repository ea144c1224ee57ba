/*
 * Sends the image chosen for sharing to one specific app when Studyclass39's second share button
 * is clicked. The file is worked out from AppState at click time and attached as a file Uri with a
 * text giving the developer account and the store link. The send intent is limited to a single
 * package, and errors are only logged.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

import java.io.File;

class WhatsAppShareListener implements OnClickListener {
  /**
   * Used only for resources, the package name and startActivity.
   */
  final Studyclass39 activity;

  WhatsAppShareListener(Studyclass39 studyclass39) {
	  activity = studyclass39;
  }

  @Override
  public void onClick(View view) {
	  
	  try {
		  // shareSource 1 means AppState.selectedImagePath from a viewer. Otherwise it is the just-saved
		  // file, e.g. savedImageName "a1" gives DCIM/<app_name>/a1.png.
		  File imageFile = AppState.shareSource == 1 ? new File(AppState.selectedImagePath) : new File(		Environment.getExternalStorageDirectory() + "/DCIM/"
							+ this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + AppState.savedImageName + ".png");
		    Intent intent = new Intent();
		     intent.setAction("android.intent.action.SEND");
		    Uri uri = Uri.fromFile(imageFile);
		    intent.setType("image/*");
		    intent.putExtra("android.intent.extra.TEXT",     "Developer By:" + this.activity.getResources().getString(R.string.accountname) + "\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
		    intent.putExtra("android.intent.extra.STREAM", uri);
		    // Once a package is set, no chooser is shown; if that app is not installed,
		    // startActivity throws and the catch logs the message.
		    intent.setPackage("com.whatsapp");
		    Intent intent2 = new Intent(intent);
		    intent2.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");	
		    this.activity.startActivity(intent2);
		    return;
		  } 
	  catch (Exception e) {
		Log.i("Exception", String.valueOf(e.getMessage()));
	   	  }
  	    
	  
  }
}
