/*
 * Confirms the text dialog. If the text field is empty, it only shows a toast and the dialog stays
 * open. Otherwise it freezes the field, marks okButton as the active tab and hides the keyboard.
 * It then draws stickerText into a bitmap through Studyclass12.captureView, adds that bitmap to
 * stickerView as a StickerImage and dismisses textDialog. The capture uses the view as the seek
 * listeners last styled it, so the text, background and shadow alpha are baked into the sticker.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerImage;

/* Turns the entered text into a sticker when the text is finished */
class TextConfirmListener implements View.OnClickListener {
    final Studyclass13 ownerActivity;

    TextConfirmListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is rejected, so a single space passes and yields a sticker.
        if (ownerActivity.stickerText.getText().toString().length() == 0) {
            Toast.makeText(ownerActivity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is turned off and cleared before the keyboard is hidden and the view is
            // captured.
            ownerActivity.stickerText.setFocusableInTouchMode(false);
            ownerActivity.stickerText.setFocusable(false);
            ownerActivity.stickerText.clearFocus();
            // All tab highlights are reset and only okButton keeps the selected color.
            ownerActivity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
            ownerActivity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
            ownerActivity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
            ownerActivity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
            ownerActivity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
            ownerActivity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
            ownerActivity.okButton.setBackgroundResource(R.color.colornumber9);
            Studyclass12.hideKeyboard(ownerActivity, ownerActivity.stickerText);
            // Create the sticker.
            Bitmap bitmap = Studyclass12.captureView(ownerActivity.stickerText);
            // Passing the resources lets the drawable use the screen density instead of the
            // default one.
            BitmapDrawable drawable = new BitmapDrawable(ownerActivity.getResources(), bitmap);

            // Add to the canvas.
            ownerActivity.stickerView.addSticker(new StickerImage(drawable));

            // Close the text dialog
            ownerActivity.textDialog.dismiss();

        }
    }
}
