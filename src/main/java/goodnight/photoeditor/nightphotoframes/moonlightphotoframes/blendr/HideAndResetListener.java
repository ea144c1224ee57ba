/*
 * On each click, closes the background settings panel and then calls the activity's resetEditor,
 * in that order.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class HideAndResetListener implements View.OnClickListener {
    final Studyclass12 ownerActivity;

    HideAndResetListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        Studyclass12.backLayout.setVisibility(View.GONE);
        ownerActivity.resetEditor();
    }
}
