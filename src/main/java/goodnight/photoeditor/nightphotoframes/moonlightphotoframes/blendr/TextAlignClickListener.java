/*
 * Cycles the preview's text alignment on each tap and highlights lineIcon with colornumber9 while
 * resetting the other six icons to nobtnselctors; the passed panel is hidden first. The current
 * alignment is held in owner.editMode and mirrored by the lineIcon image.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

class TextAlignClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final LinearLayout panel;

    TextAlignClickListener(Studyclass12 owner, LinearLayout layout)
    {
        this.owner = owner;
        panel = layout;
    }

    @Override
    public void onClick(View view) {
        panel.setVisibility(View.GONE);
        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.lineIcon.setBackgroundResource(R.color.colornumber9);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);

        // editMode 1 means center, 2 left and 3 right, and each tap moves to the next, wrapping 3
        // back to 1. Example: with editMode 2 a tap sets 3, Gravity.RIGHT and the textright icon.
        // Any other value changes neither mode, gravity nor icon, though the highlight above still
        // applies.
        if (owner.editMode == 1) {
            owner.editMode = 2;
            owner.textPreview.setGravity(Gravity.LEFT);
            owner.lineIcon.setImageResource(R.drawable.textleft);
            return;
        } else if (owner.editMode == 2) {
            owner.editMode = 3;
            owner.textPreview.setGravity(Gravity.RIGHT);
            owner.lineIcon.setImageResource(R.drawable.textright);
            return;
        } else if (owner.editMode == 3) {
            owner.editMode = 1;
            owner.textPreview.setGravity(Gravity.CENTER);
            owner.lineIcon.setImageResource(R.drawable.textmiddel);
            return;
        }
    }

}
