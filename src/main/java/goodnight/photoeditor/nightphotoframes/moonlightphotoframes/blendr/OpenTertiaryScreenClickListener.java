/*
 * Opens Studyclass15 from owner whenever the bound view is clicked. The Intent is sent without
 * extras, and owner remains open.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

class OpenTertiaryScreenClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    OpenTertiaryScreenClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Studyclass15.class));
    }
}
