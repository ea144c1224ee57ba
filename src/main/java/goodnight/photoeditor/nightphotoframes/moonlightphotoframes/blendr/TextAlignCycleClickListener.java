/*
 * On each click, marks the align button as the active tool and advances owner.alignMode, setting
 * the gravity of stickerText and the button's icon to match.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.Gravity;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

class TextAlignCycleClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    TextAlignCycleClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // Every sibling tool button gets the neutral nobtnselctors background and only alignButton
        // gets colornumber9, so exactly one of these seven buttons looks selected.
        owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignButton.setBackgroundResource(R.color.colornumber9);
        owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Cycles the text alignment: center -> left -> right -> center
        if (owner.alignMode == 1) {
            owner.alignMode = 2;
            owner.stickerText.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.textleft);
        } else if (owner.alignMode == 2) {
            owner.alignMode = 3;
            owner.stickerText.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.textright);
        } else if (owner.alignMode == 3) {
            owner.alignMode = 1;
            owner.stickerText.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.textmiddel);
        }
    }
}
