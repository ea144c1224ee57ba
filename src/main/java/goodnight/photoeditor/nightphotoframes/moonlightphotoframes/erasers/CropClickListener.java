/*
 * On click, stores the crop view's cropped image in the static Studyclass28.sharedBitmap, opens
 * Studyclass30, then finishes the crop screen.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.content.Intent;
import android.view.View;

class CropClickListener implements View.OnClickListener {
    final Studyclass28 activity;

    CropClickListener(Studyclass28 activity) {
        super();
        this.activity = activity;
    }

    public void onClick(View v) {
        // The crop travels through a static field, not the intent, and is set before the intent is
        // built.
        Studyclass28.sharedBitmap = this.activity.cropView.getCroppedImage();
        Intent intent = new Intent(this.activity, Studyclass30.class);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
