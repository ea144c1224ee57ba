/*
 * Starts Studyclass11 from the owning Studyclass13 on each click. The Intent carries no extras,
 * and nothing here finishes owner.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

class OpenSecondaryScreenClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    OpenSecondaryScreenClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        owner.startActivity(new Intent(owner, Studyclass11.class));
    }
}
