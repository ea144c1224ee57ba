/*
 * Style tab of Studyclass13's text dialog. It resets every tab button's background, hides the
 * keyboard, and hides all the other grids and both opacity bars. It then binds fontGrid to a new
 * FontAdapter over the activity's font paths, with the activity passed as the listener for chosen
 * fonts.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.FontAdapter;

/**
 * Switches to the font list. It highlights styleButton, hides the keyboard, and shows
 * only fontGrid.
 */
class FontTabListener implements View.OnClickListener {
    /**
     * Its views are assigned in Studyclass13.showTextDialog, so this listener only works on a
     * dialog that method has built.
     */
    final Studyclass13 owner;

    FontTabListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleButton.setBackgroundResource(R.color.colornumber9);
        owner.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.stickerText);
        // Showing one grid means hiding every other grid and both opacity bars.
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.backColorOpacityPanel.setVisibility(View.GONE);
        owner.shadowOpacityPanel.setVisibility(View.GONE);
        // Rebuilds the FontAdapter from owner.fontPaths on every click, so changes to
        // that list appear on the next click.
        owner.fontAdapter = new FontAdapter(owner, R.layout.studioa25, owner.fontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
