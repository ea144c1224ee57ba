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
        // Every tab is reset to the unselected look, and only patternTab gets the selected color.
        ownerActivity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.borderTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.patternTab.setBackgroundResource(R.color.colornumber9);
        ownerActivity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass13.hideKeyBoard(ownerActivity, ownerActivity.stickerText);
        ownerActivity.fontPanel.setVisibility(View.GONE);
        ownerActivity.colorPanel.setVisibility(View.GONE);
        // The pattern grid and header are shown while the border grid and header are hidden.
        // ShapeTabListener does the reverse. A new adapter is built on every click.
        ownerActivity.patternGrid.setVisibility(View.VISIBLE);
        ownerActivity.borderGrid.setVisibility(View.GONE);

        ownerActivity.patternHeader.setVisibility(View.VISIBLE);
        ownerActivity.borderHeader.setVisibility(View.GONE);

        // set up the adapter
        ownerActivity.patternAdapter = new PatternAdapter(ownerActivity, R.layout.studioa27, StickerCategory.gridItems, ownerActivity);
        // the gridview
        ownerActivity.patternGrid.setAdapter(ownerActivity.patternAdapter);

    }
}
