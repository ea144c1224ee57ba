package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.FrameAdapter;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.stickerlibs.StickerCategory;

/**
 * Switches to the secondary list. It highlights secondaryListButton, hides the keyboard, and shows
 * only secondaryOptionList.
 */
class TabListClickListener implements View.OnClickListener {
    final Studyclass13 owner;

    TabListClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        owner.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.primaryListButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.secondaryListButton.setBackgroundResource(R.color.colornumber9);
        owner.fourthToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.fifthToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        owner.seventhToolButton.setBackgroundResource(R.drawable.nobtnselctors);
        Studyclass12.hideKeyboard(owner, owner.stickerText);
        owner.primaryOptionList.setVisibility(View.GONE);
        owner.secondaryOptionList.setVisibility(View.VISIBLE);
        owner.thirdOptionPanel.setVisibility(View.GONE);
        owner.fourthOptionPanel.setVisibility(View.GONE);
        owner.fifthOptionPanel.setVisibility(View.GONE);
        owner.sixthOptionPanel.setVisibility(View.GONE);
        // Builds a new FrameAdapter over StickerCategory.colors on every click and replaces
        // the earlier one. Owner is passed both as context and as the last argument.
        owner.secondaryOptionAdapter = new FrameAdapter(owner, R.layout.studioa27, StickerCategory.colors, owner);
        owner.secondaryOptionList.setAdapter(owner.secondaryOptionAdapter);
    }
}
