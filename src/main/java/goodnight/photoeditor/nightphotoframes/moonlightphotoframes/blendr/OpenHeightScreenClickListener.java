/*
 * Starts Studyclass17, passing the current pixel height of owner.contentLayout as the int extra
 * "forcal".
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

class OpenHeightScreenClickListener implements android.view.View.OnClickListener {
    final Studyclass13 owner;

    OpenHeightScreenClickListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View view) {
        Intent in = new Intent(owner, Studyclass17.class);
        // getHeight returns 0 if the layout has not been measured yet.
        in.putExtra("forcal", owner.contentLayout.getHeight());
        owner.startActivity(in);
    }
}
