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
        // Every tab is reset to the unselected look, and only borderTab gets the selected color.
        ownerActivity.fontTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.colorTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.backgroundTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.borderTab.setBackgroundResource(R.color.colornumber9);
        ownerActivity.patternTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.shadowTab.setBackgroundResource(R.drawable.nobtnselctors);
        ownerActivity.textTab.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden so it does not cover the grid.
        Studyclass13.hideKeyBoard(ownerActivity, ownerActivity.stickerText);
        ownerActivity.fontPanel.setVisibility(View.GONE);
        ownerActivity.colorPanel.setVisibility(View.GONE);
        ownerActivity.patternGrid.setVisibility(View.GONE);
        // The border grid and header are shown while the pattern grid and header are hidden.
        // StickerTabListener does the reverse. A new adapter is built on every click.
        ownerActivity.borderGrid.setVisibility(View.VISIBLE);

        ownerActivity.patternHeader.setVisibility(View.GONE);
        ownerActivity.borderHeader.setVisibility(View.VISIBLE);

        // set up the adapter
        ownerActivity.borderAdapter = new BorderAdapter(ownerActivity, R.layout.studioa27, StickerCategory.gridItems, ownerActivity);

        // the gridview
        ownerActivity.borderGrid.setAdapter(ownerActivity.borderAdapter);
    }
}
