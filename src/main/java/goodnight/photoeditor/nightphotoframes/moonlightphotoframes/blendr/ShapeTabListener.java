package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.BorderAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

class ShapeTabListener implements View.OnClickListener {
    final Studyclass13 ownerActivity;

    ShapeTabListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // Every tab is reset to the unselected look, and only fifthToolButton gets the selected color.
        ownerActivity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.primaryListButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.secondaryListButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.fifthToolButton.setBackgroundResource(R.color.colornumber9);
        ownerActivity.fourthToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.seventhToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass12.hideKeyboard(ownerActivity, ownerActivity.stickerText);
        ownerActivity.primaryOptionList.setVisibility(View.GONE);
        ownerActivity.secondaryOptionList.setVisibility(View.GONE);
        ownerActivity.thirdOptionPanel.setVisibility(View.GONE);
        // The border grid and header are shown while the pattern grid and header are hidden.
        // StickerTabListener does the reverse. A new adapter is built on every click.
        ownerActivity.fourthOptionPanel.setVisibility(View.VISIBLE);

        ownerActivity.fifthOptionPanel.setVisibility(View.GONE);
        ownerActivity.sixthOptionPanel.setVisibility(View.VISIBLE);

        // set up the adapter
        ownerActivity.borderAdapter = new BorderAdapter(ownerActivity, R.layout.studioa27, StickerCategory.colors, ownerActivity);

        // the gridview
        ownerActivity.fourthOptionPanel.setAdapter(ownerActivity.borderAdapter);
    }
}
