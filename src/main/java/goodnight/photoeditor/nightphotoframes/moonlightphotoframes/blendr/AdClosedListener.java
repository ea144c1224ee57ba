package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import com.google.android.gms.ads.AdListener;

/* Continues in the activity once the ad gets closed */
class AdClosedListener extends AdListener {
    final Studyclass13 ownerActivity;

    AdClosedListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onAdClosed() {
        // Only the close event resumes the flow. Other ad callbacks keep AdListener's defaults.
        ownerActivity.continueAfterAd();
    }
}
