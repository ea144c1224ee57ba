/*
 * Turns on the font tab when tapped, writing into the Studyclass12 owner's views. It highlights
 * styleIcon with colornumber9, resets the other six icons to nobtnselctors, and hides the keyboard
 * and the passed layout. It leaves textGrid as the only visible grid and hides linkLayout and
 * outlineLayout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.FontAdapter;

class StyleTabClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final LinearLayout panel;

    StyleTabClickListener(Studyclass12 owner, LinearLayout layout)
    {
        this.owner = owner;
        panel = layout;
    }

    @Override
    public void onClick(View view) {
        panel.setVisibility(View.GONE);
        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.color.colornumber9);
        owner.colorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.textPreview);

        owner.textGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.outlineLayout.setVisibility(View.GONE);
        // Fonts come from owner.fontPaths with the studioa25 item layout, while the color tabs use
        // StickerCategory.colors with studioa27; a new adapter is made on each tap and stored
        // before textGrid gets it.
        owner.fontAdapter = new FontAdapter(owner, R.layout.studioa25, owner.fontPaths, owner);
        owner.textGrid.setAdapter(owner.fontAdapter);
    }

}
