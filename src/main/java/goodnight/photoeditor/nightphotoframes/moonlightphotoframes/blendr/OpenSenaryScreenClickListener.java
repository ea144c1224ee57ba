/*
 * On click, opens Studyclass19 using an Intent with owner as context. No extras are attached, and
 * owner is not finished.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

class OpenSenaryScreenClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    OpenSenaryScreenClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Studyclass19.class));
    }
}
