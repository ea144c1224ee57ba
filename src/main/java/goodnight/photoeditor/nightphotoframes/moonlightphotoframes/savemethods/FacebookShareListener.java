/*
 * Handles a click on Studyclass39's first share button by sending the image to a single app. It
 * works out the file from AppState when clicked, attaches it as a file Uri along with a text
 * message, and starts a send intent limited to one package. Any failure is only logged.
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

class FacebookShareListener implements OnClickListener {
  /**
   * Used only for resources, the package name and startActivity; the listener keeps no state of
   * its own.
   */
  final Studyclass39 activity;

  FacebookShareListener(Studyclass39 studyclass39) {
	  activity = studyclass39;
  }

  @Override
  public void onClick(View view) {
    try {
    	// Same rule as Studyclass39: shareSource 1 uses AppState.selectedImagePath, otherwise
    	// DCIM/<app_name>/<savedImageName>.png.
    	File imageFile = AppState.shareSource == 1 ? new File(AppState.selectedImagePath) : new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ this.activity.getApplicationContext().getResources().getString(R.string.app_name) + "/" + AppState.savedImageName + ".png");
    	Intent it = new Intent();
    	it.setAction("android.intent.action.SEND");
    	Uri uri = Uri.fromFile(imageFile);
    	it.setType("image/*");
    	// The text is the account name, a newline, then the store link for this app's package, the
    	// same text Studyclass39 builds in onCreate.
    	it.putExtra("android.intent.extra.TEXT", "Developer By:" + this.activity.getResources().getString(R.string.accountname) + "\n" + "https://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
    	it.putExtra("android.intent.extra.STREAM", uri);
    	// With a package set, no chooser appears; if that app is not installed, startActivity
    	// throws and the catch below logs the message.
    	it.setPackage("com.facebook.orca");
    	Intent intent2 = new Intent(it);
    	intent2.putExtra("android.intent.extra.INITIAL_INTENTS", "Share image using");
    	this.activity.startActivity(intent2);
    	return;
    } catch (Exception e) {
    	Log.i("Exception", String.valueOf(e.getMessage()));
    }
  }
}
