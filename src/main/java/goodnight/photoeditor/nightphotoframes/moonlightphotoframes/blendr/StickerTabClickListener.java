package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.ShapeAdapter;

/**
 * Switches to the primary list. It highlights primaryListButton, hides the keyboard, and shows
 * only primaryOptionList.
 */
class StickerTabClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    StickerTabClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.primaryListButton.setBackgroundResource(R.color.colornumber9);
        owner.secondaryListButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fourthToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fifthToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.seventhToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.stickerText);
        owner.primaryOptionList.setVisibility(View.VISIBLE);
        owner.secondaryOptionList.setVisibility(View.GONE);
        owner.thirdOptionPanel.setVisibility(View.GONE);
        owner.fourthOptionPanel.setVisibility(View.GONE);
        owner.fifthOptionPanel.setVisibility(View.GONE);
        owner.sixthOptionPanel.setVisibility(View.GONE);
        // Rebuilds the ShapeAdapter from owner.primaryOptionItems on every click, so changes to
        // that list appear on the next click.
        owner.primaryOptionAdapter = new ShapeAdapter(owner, R.layout.studioa25, owner.primaryOptionItems, owner);
        owner.primaryOptionList.setAdapter(owner.primaryOptionAdapter);
    }
}
