/*
 * Calls loadInterstitial on its Studyclass43 whenever the ad it listens to is closed, as
 * EditAdClosedListener does for Studyclass44.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import com.google.android.gms.ads.AdListener;

class ViewerAdClosedListener extends AdListener{
    final Studyclass43 activity;
    ViewerAdClosedListener(Studyclass43 activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed(){
        activity.loadInterstitial();
    }
}
