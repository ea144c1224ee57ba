/*
 * Tab of Studyclass13's text dialog that switches the lower panel to background colors. It marks
 * its own button as selected, hides the keyboard, and shows backColorGrid with the background
 * opacity bar. It then fills the grid with a new BackColorAdapter over StickerCategory.colors and
 * passes the activity to it as an OnItemChosenListener.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.BackColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class BackColorTabListener implements View.OnClickListener {
    /**
     * The widgets this listener touches are assigned in Studyclass13.showTextDialog, which also
     * attaches the listener. Each new text dialog gets a new listener, so the listener always
     * works on the current dialog's views.
     */
    final Studyclass13 ownerActivity;

    BackColorTabListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // Every tab is reset to the unselected look, and only backColorButton gets the selected color.
        ownerActivity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.colorButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.backColorButton.setBackgroundResource(R.color.colornumber9);
        ownerActivity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass12.hideKeyboard(ownerActivity, ownerActivity.stickerText);
        ownerActivity.fontGrid.setVisibility(View.GONE);
        ownerActivity.colorGrid.setVisibility(View.GONE);
        // The background colour grid and its bar are shown while the shadow grid and its bar are hidden.
        // ShadowColorTabListener does the reverse. A new adapter is built on every click.
        ownerActivity.backColorGrid.setVisibility(View.VISIBLE);
        ownerActivity.shadowGrid.setVisibility(View.GONE);

        // Only the opacity bar that matches the visible grid is shown, so the two bars are never
        // visible together.
        ownerActivity.backColorOpacityPanel.setVisibility(View.VISIBLE);
        ownerActivity.shadowOpacityPanel.setVisibility(View.GONE);

        // set up the adapter
        ownerActivity.backColorAdapter = new BackColorAdapter(ownerActivity, R.layout.studioa27, StickerCategory.colors, ownerActivity);
        // the gridview
        ownerActivity.backColorGrid.setAdapter(ownerActivity.backColorAdapter);

    }
}
