/*
 * Shadow tab of Studyclass13's text dialog. It marks shadowButton as selected, hides the keyboard,
 * and hides the font, text color and background color grids. It shows shadowGrid with the shadow
 * opacity bar, then fills the grid with a new ShadowColorAdapter over StickerCategory.colors, with
 * the activity passed as the listener for chosen colors.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.ShadowColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class ShadowColorTabListener implements View.OnClickListener {
    /**
     * Set once per text dialog in Studyclass13.showTextDialog, along with the buttons, grids and
     * panels this listener switches.
     */
    final Studyclass13 ownerActivity;

    ShadowColorTabListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // Every tab is reset to the unselected look, and only shadowButton gets the selected color.
        ownerActivity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.shadowButton.setBackgroundResource(R.color.colornumber9);
        ownerActivity.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass12.hideKeyboard(ownerActivity, ownerActivity.stickerText);
        ownerActivity.fontGrid.setVisibility(View.GONE);
        ownerActivity.colorGrid.setVisibility(View.GONE);
        ownerActivity.backColorGrid.setVisibility(View.GONE);
        // The shadow grid and its bar are shown while the background colour grid and its bar are hidden.
        // BackColorTabListener does the reverse. A new adapter is built on every click.
        ownerActivity.shadowGrid.setVisibility(View.VISIBLE);

        // The background bar is hidden and the shadow bar is shown; BackColorTabListener does the
        // opposite.
        ownerActivity.backColorOpacityPanel.setVisibility(View.GONE);
        ownerActivity.shadowOpacityPanel.setVisibility(View.VISIBLE);

        // set up the adapter
        ownerActivity.shadowColorAdapter = new ShadowColorAdapter(ownerActivity, R.layout.studioa27, StickerCategory.colors, ownerActivity);

        // the gridview
        ownerActivity.shadowGrid.setAdapter(ownerActivity.shadowColorAdapter);
    }
}
