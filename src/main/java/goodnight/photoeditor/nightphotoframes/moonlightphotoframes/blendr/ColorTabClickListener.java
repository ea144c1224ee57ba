/*
 * Turns on the text-color tab when tapped, writing straight into the Studyclass12 owner's views.
 * It highlights colorIcon with colornumber9, resets the other six icons to nobtnselctors and hides
 * the keyboard. It leaves colorGrid as the only visible grid and hides linkLayout and
 * outlineLayout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.TextColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class ColorTabClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    private final LinearLayout panel;

    ColorTabClickListener(Studyclass12 owner, LinearLayout layout)
    {
        this.owner = owner;
        panel = layout;
    }

    @Override
    public void onClick(View view) {
        // The passed-in layout is hidden here, whereas the back-color and shadow tabs in this
        // package show theirs.
        panel.setVisibility(View.GONE);
        owner.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorIcon.setBackgroundResource(R.color.colornumber9);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.textPreview);

        owner.textGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.linkLayout.setVisibility(View.GONE);
        owner.outlineLayout.setVisibility(View.GONE);
        // A new TextColorAdapter over StickerCategory.colors is created on each tap and stored in
        // owner.textColorAdapter.
        owner.textColorAdapter = new TextColorAdapter(owner, R.layout.studioa27, StickerCategory.colors, owner);
        // Setting the adapter after the field keeps owner.textColorAdapter the same adapter the
        // grid displays; neither still points to the adapter from an earlier tap.
        owner.colorGrid.setAdapter(owner.textColorAdapter);
    }

}
