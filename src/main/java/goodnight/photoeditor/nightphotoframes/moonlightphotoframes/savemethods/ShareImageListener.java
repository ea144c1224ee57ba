package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

import java.io.File;

/**
 * Sends an image to another app through an ACTION_SEND intent with a store link as text.
 */
class ShareImageListener implements View.OnClickListener{
    final Studyclass39 activity;
    ShareImageListener(Studyclass39 activity){
        this.activity = activity;
    }

	@Override
    public void onClick(View v) {
		// Any exception while building or starting the intent is only logged, so the click then
		// does nothing.
		try {
			String shareFilePath = "";

			// Mode 1 shares the image picked in the gallery; any other mode rebuilds the path of
			// the last saved image, e.g. <external storage>/DCIM/<app name>/<savedImageName>.png.
			if(AppState.shareSource==1){
				File imageFile = new File(AppState.selectedImagePath);
				shareFilePath = imageFile.getPath();
			}
			else{
				File imageFile = new File(Environment
						.getExternalStorageDirectory() + "/DCIM/"+
						activity.getApplicationContext().getResources()
						.getString(R.string.app_name)+"/" + AppState.savedImageName + ".png");
				shareFilePath = imageFile.getPath();
			}

			Intent share = new Intent();
			share.setAction(Intent.ACTION_SEND);
			Uri imageUri = Uri.fromFile(new File(shareFilePath));
			share.setType("image/*");
			share.putExtra(Intent.EXTRA_TEXT, "Developer By:" +  activity.getResources().getString(R.string.accountname) + "\n" + "https://play.google.com/store/apps/details?id=" +
						activity.getPackageName());
			share.putExtra(Intent.EXTRA_STREAM, imageUri);
			// A chooser over the share intent, with the title shown above the apps
			Intent chooseIntent = Intent.createChooser(share,
					"Share image using");

            activity.startActivity(chooseIntent);

		} catch (Exception e) {
			Log.i("Exception", String.valueOf(e.getMessage()));

		}

	}

}
