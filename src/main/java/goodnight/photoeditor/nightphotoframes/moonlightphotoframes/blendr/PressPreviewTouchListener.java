package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PressPreviewTouchListener implements View.OnTouchListener {
    final Studyclass13 owner;

    PressPreviewTouchListener(Studyclass13 activity) {
        owner = activity;
    }

    // Shows the original image while pressed and the edited one on release
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Other actions, such as ACTION_CANCEL, leave the current image shown.
            case MotionEvent.ACTION_DOWN:
                owner.previewImage.setImageBitmap(owner.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                owner.previewImage.setImageBitmap(Studyclass13.editedBitmap);
                break;
        }
        // Returns true to consume the gesture, so the UP event is still delivered.
        return true;
    }
}
