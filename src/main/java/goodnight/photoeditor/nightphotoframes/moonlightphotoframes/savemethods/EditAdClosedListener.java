/*
 * Calls loadInterstitial on the Studyclass44 it was built with whenever the ad it listens to is
 * closed.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import com.google.android.gms.ads.AdListener;

class EditAdClosedListener extends AdListener{
    final Studyclass44 activity;
    EditAdClosedListener(Studyclass44 activity){
        this.activity = activity;
    }
    @Override
	public void onAdClosed() {
        activity.loadInterstitial();
	}
}
