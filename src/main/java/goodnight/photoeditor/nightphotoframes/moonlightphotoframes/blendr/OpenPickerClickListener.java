/*
 * Starts the Studyclass37 activity from the owner when tapped, using request code 1, so its result
 * reaches the owner's activity-result callback under that code.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.picereaser.Studyclass37;

class OpenPickerClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    OpenPickerClickListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, Studyclass37.class);
        owner.startActivityForResult(intent, 1);
    }

}
