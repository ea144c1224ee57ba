/*
 * Launches Studyclass16 from owner on every click of the bound view. The Intent has no extras, and
 * owner is left running.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

class OpenQuinaryScreenClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    OpenQuinaryScreenClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Studyclass16.class));
    }
}
