/*
 * Click listener whose onClick does nothing. Setting it on a view makes that view clickable, so it
 * takes clicks without any effect.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final Studyclass13 ownerActivity;

    NoOpClickListener(Studyclass13 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        /* Do nothing*/
    }
}
