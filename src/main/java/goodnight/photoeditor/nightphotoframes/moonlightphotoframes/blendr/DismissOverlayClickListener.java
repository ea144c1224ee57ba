package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

/**
 * Hides the static overlay views and remove button, then opens the text edit dialog.
 */
class DismissOverlayClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    DismissOverlayClickListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Studyclass12.backLayout.setVisibility(View.GONE);
        Studyclass12.relativeLayout.setVisibility(View.GONE);
        Studyclass12.removeButton.setVisibility(View.GONE);
        owner.showTextEditDialog();
    }

}
