/*
 * Click handler that puts the Studyclass13 owner's text tools into the colour state. First it
 * resets the seven tab button backgrounds, marking only colorButton. Then it hides the keyboard
 * for stickerText, sets the visibility of six panels, and attaches a newly built adapter to
 * colorGrid.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.TextColorAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

/**
 * Switches to the text colour list. It highlights colorButton, hides the keyboard, and shows
 * only colorGrid.
 */
class TextColorTabListener implements View.OnClickListener {
    final Studyclass13 owner;

    TextColorTabListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        // All seven buttons are set on every click, so only colorButton looks selected whichever
        // tab was active before. A new tab button needs a line here.
        owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.styleButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.colorButton.setBackgroundResource(R.color.colornumber9);
        owner.backColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.okButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.stickerText);
        // Only these six panels are touched; any other view keeps its current visibility.
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowGrid.setVisibility(View.GONE);
        owner.backColorOpacityPanel.setVisibility(View.GONE);
        owner.shadowOpacityPanel.setVisibility(View.GONE);
        // Builds a new TextColorAdapter over StickerCategory.colors on every click and replaces
        // the earlier one. Owner is passed both as context and as the last argument.
        owner.textColorAdapter = new TextColorAdapter(owner, R.layout.studioa27, StickerCategory.colors, owner);
        owner.colorGrid.setAdapter(owner.textColorAdapter);
    }
}
