package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class PressSwapTouchListener implements View.OnTouchListener {
    final Studyclass15 owner;

    PressSwapTouchListener(Studyclass15 activity) {
        owner = activity;
    }

    // Shows the original image while pressed and the colored one on release
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Moves and ACTION_CANCEL leave the current image shown.
            case MotionEvent.ACTION_DOWN:
                owner.imageView.setImageBitmap(owner.originalBitmap);
                break;
            case MotionEvent.ACTION_UP:
                owner.imageView.setImageBitmap(owner.bitmap);
                break;
        }
        // Returns true to consume the gesture, so the UP event still arrives here.
        return true;
    }
}
