/*
 * Each click launches Studyclass8 with a plain Intent built from owner. No data is passed, and
 * owner stays open.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

class OpenQuaternaryScreenClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    OpenQuaternaryScreenClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Studyclass8.class));
    }
}
