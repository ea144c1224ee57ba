/*
 * Turns on the background-color tab of the text editor when its button is tapped, working entirely
 * through fields of the Studyclass12 passed in. It highlights backColorIcon with the colornumber9
 * color and resets the other six icons to nobtnselctors. It then hides the keyboard through
 * Studyclass12.hideKeyboard, shows backColorGrid and linkLayout, and hides the text, color and
 * shadow grids and outlineLayout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.BackColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class BackColorTabClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    /**
     * Extra layout chosen by whoever creates the listener; this tab always makes it visible.
     */
    private final LinearLayout panel;

    BackColorTabClickListener(Studyclass12 owner, LinearLayout layout)
    {
        this.owner = owner;
        panel = layout;
    }

    @Override
    public void onClick(View view) {
        panel.setVisibility(View.VISIBLE);
        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.color.colornumber9);
        owner.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.textPreview);

        owner.textGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.VISIBLE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.VISIBLE);
        owner.outlineLayout.setVisibility(View.GONE);
        // A fresh BackColorAdapter over StickerCategory.colors is built on every tap and stored on
        // owner before attaching.
        owner.backColorAdapter = new BackColorAdapter(owner, R.layout.studioa27, StickerCategory.colors, owner);

        // The grid gets the adapter only after the field is assigned, so the grid and
        // owner.backColorAdapter refer to the same adapter.
        owner.backColorGrid.setAdapter(owner.backColorAdapter);
    }

}
