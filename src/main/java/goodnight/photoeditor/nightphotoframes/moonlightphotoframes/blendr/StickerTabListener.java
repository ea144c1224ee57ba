package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.PatternAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class StickerTabListener implements View.OnClickListener {
    final Studyclass13 ownerActivity;

    StickerTabListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // Every tab is reset to the unselected look, and only fourthToolButton gets the selected color.
        ownerActivity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.primaryListButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.secondaryListButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.fifthToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.fourthToolButton.setBackgroundResource(R.color.colornumber9);
        ownerActivity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.seventhToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass12.hideKeyboard(ownerActivity, ownerActivity.stickerText);
        ownerActivity.primaryOptionList.setVisibility(View.GONE);
        ownerActivity.secondaryOptionList.setVisibility(View.GONE);
        // The pattern grid and header are shown while the border grid and header are hidden.
        // ShapeTabListener does the reverse. A new adapter is built on every click.
        ownerActivity.thirdOptionPanel.setVisibility(View.VISIBLE);
        ownerActivity.fourthOptionPanel.setVisibility(View.GONE);

        ownerActivity.fifthOptionPanel.setVisibility(View.VISIBLE);
        ownerActivity.sixthOptionPanel.setVisibility(View.GONE);

        // set up the adapter
        ownerActivity.patternAdapter = new PatternAdapter(ownerActivity, R.layout.studioa27, StickerCategory.colors, ownerActivity);
        // the gridview
        ownerActivity.thirdOptionPanel.setAdapter(ownerActivity.patternAdapter);

    }
}
