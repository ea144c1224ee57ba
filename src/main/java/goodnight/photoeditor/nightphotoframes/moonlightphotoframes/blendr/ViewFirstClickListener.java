package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;
import android.widget.Toast;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

/* Shows relativeLayout if it is gone
* Or hides it if it is visible
* Also if no photo exists, do a Toast message
* */
class ViewFirstClickListener implements View.OnClickListener {
    final Studyclass12 ownerActivity;

    ViewFirstClickListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {

        // Without selectedLayer there is nothing to show, so only the hint toast appears.
        if (Studyclass12.selectedLayer == null) {
            Toast.makeText(ownerActivity.getApplicationContext(), ownerActivity.getResources().getString(R.string.strngviewfirst).toString(), Toast.LENGTH_LONG).show();
        } else {
            // Opening relativeLayout closes backLayout so the
            // two panels never overlap.
            if (Studyclass12.photoPanelHidden) {
                Studyclass12.relativeLayout.setVisibility(View.VISIBLE);
                Studyclass12.photoPanelHidden = false;

                //gone background settings fragment in case it was visible
                Studyclass12.backLayout.setVisibility(View.GONE);
                Studyclass12.backPanelHidden=true;
            } else {
                Studyclass12.relativeLayout.setVisibility(View.GONE);
                Studyclass12.photoPanelHidden = true;
            }

        }
        // The step 2 hints show whether or not a photo exists, and step 3 is stored so that
        // releasing either photo bar moves on to step 4.
        if(Studyclass12.preferences.getInt("tut", 9)==2)
        {
            Studyclass12.barsHint.setVisibility(View.VISIBLE);
            Studyclass12.moveBarHint.setVisibility(View.VISIBLE);
            Studyclass12.preferences.edit().putInt("tut", 3).commit();
        }
    }
}
