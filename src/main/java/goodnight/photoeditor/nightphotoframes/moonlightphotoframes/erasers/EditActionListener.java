/*
 * Links EraseView to Studyclass30. The view calls onActionStarted at each ACTION_DOWN, before it
 * snapshots or draws, and this hides the activity's backgroundLayout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import android.view.View;

class EditActionListener implements EraseView.ActionListener {
    final Studyclass30 activity;

    EditActionListener(Studyclass30 studyclass) {
        this.activity = studyclass;
    }

    @Override
    public void onActionStarted() {
        // Touching the picture closes the backdrop panel, as every tool click does.
        activity.backgroundLayout.setVisibility(View.GONE);
    }
}
