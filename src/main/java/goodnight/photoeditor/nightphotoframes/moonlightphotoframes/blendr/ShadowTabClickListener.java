/*
 * Turns on the shadow tab when tapped, writing into the Studyclass12 owner's views. It highlights
 * shadowIcon with colornumber9, resets the other six icons to nobtnselctors and hides the
 * keyboard. It then shows shadowGrid and outlineLayout and hides the text, color and back-color
 * grids and linkLayout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.LinearLayout;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.ShadowColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class ShadowTabClickListener implements View.OnClickListener {

    final Studyclass12 owner;
    /**
     * Layout supplied by the listener's creator; each tap makes it visible.
     */
    private final LinearLayout panel;

    ShadowTabClickListener(Studyclass12 owner, LinearLayout layout)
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
        owner.shadowIcon.setBackgroundResource(R.color.colornumber9);
        owner.backColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.lineIcon.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okIcon.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.textPreview);

        owner.textGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.VISIBLE);
        owner.linkLayout.setVisibility(View.GONE);
        // outlineLayout appears only with this tab; the back-color tab shows linkLayout instead.
        owner.outlineLayout.setVisibility(View.VISIBLE);
        // A new ShadowColorAdapter is built on each tap, kept in owner.shadowColorAdapter and
        // attached to shadowGrid.
        owner.shadowColorAdapter = new ShadowColorAdapter(owner, R.layout.studioa27, StickerCategory.colors, owner);

        // The grid is given the adapter just stored, so owner.shadowColorAdapter and the displayed
        // adapter are the same object.
        owner.shadowGrid.setAdapter(owner.shadowColorAdapter);
    }

}
