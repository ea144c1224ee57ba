package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

/* Reacts to nextButton click
* Starts the second activity only if a background has been selected
*/
class StartSecondActivityListener implements View.OnClickListener {
    final Studyclass12 ownerActivity;

    StartSecondActivityListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // A presetNumber of zero means no background has been chosen yet. Any other value, even a
        // negative one, opens Studyclass8.
        if (Studyclass12.presetNumber == 0) {
            Toast.makeText(ownerActivity.getApplicationContext(), "Select Background First...!", Toast.LENGTH_SHORT).show();
        } else {
            // No flags are set, so this activity stays below the new one.
            Intent intent = new Intent(ownerActivity, Studyclass8.class);
            ownerActivity.startActivity(intent);
        }
    }
}
