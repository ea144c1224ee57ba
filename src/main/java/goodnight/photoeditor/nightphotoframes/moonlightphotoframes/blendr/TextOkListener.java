/*
 * Confirms the typed text when tapped. An empty preview only shows a toast. Otherwise the preview
 * is made unfocusable, okIcon is highlighted with colornumber9 and the others are reset, and the
 * keyboard is hidden. A bitmap captured from the preview is then added to owner.stickerView as a
 * StickerImage before the dialog closes.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerImage;

class TextOkListener implements View.OnClickListener {

    final Studyclass12 owner;

    TextOkListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only a length of zero is refused, so text made only of spaces passes.
        if (owner.textPreview.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            owner.textPreview.setFocusableInTouchMode(false);
            owner.textPreview.setFocusable(false);
            owner.textPreview.clearFocus();
            owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
            owner.okIcon.setBackgroundResource(R.color.colornumber9);
            Studyclass12.hideKeyboard(owner, owner.textPreview);

            // The capture happens after focus is cleared and the keyboard is hidden; the sticker
            // holds a picture of the text, not the text itself.
            BitmapDrawable bitmapdrawable = new BitmapDrawable(owner.getResources(), Studyclass12.captureView(owner.textPreview));
            owner.stickerView.addSticker(new StickerImage(bitmapdrawable));

            owner.textEditDialog.dismiss();
        }
    }

}
