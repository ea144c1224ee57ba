/*
 * Save button of Studyclass12. It locks the sticker view, captures the canvas, and passes the
 * capture to applyBitmapAsync.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Save button: hides the sticker handles, captures the canvas and saves it in the background.
 */
class SaveButtonListener implements View.OnClickListener {

    final Studyclass12 owner;

    SaveButtonListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Locked stickers draw without their borders, so the handles stay out of the picture.
        owner.stickerView.setLocked(true);
        // The lock must come before captureCanvas, or the captured bitmap would include the
        // sticker borders and handles.
        owner.applyBitmapAsync(owner.captureCanvas());
    }

}
