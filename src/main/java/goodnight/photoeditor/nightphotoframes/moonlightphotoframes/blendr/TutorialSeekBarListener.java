/*
 * Handles the background bar. While the bar is dragged, it sets the selected layer's alpha. When
 * the bar is released, it moves the "tut" preference from step 3 to step 4, switching the hints
 * and buttons the same way ImageSeekBarListener does. This listener installs TutorialTouchListener
 * on mainLayout, and that listener ends the tutorial on the next touch. All shared state lives in
 * static fields of Studyclass12 and its preferences.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

/* Reacts to the background SeekBar
* and advances the tutorial when tracking stops
* */
class TutorialSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass12 ownerActivity;

    TutorialSeekBarListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    @SuppressLint("NewApi")
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // The bar starts at 0, an opaque photo; moving it right fades the selected layer.
        int alpha = Studyclass12.backgroundSeekBar.getMax() - i;
        // With getMax() at 255, progress 0 gives alpha 255 and progress 200 gives 55. Without a
        // selected layer the bar moves but nothing changes.
        if (Studyclass12.selectedLayer != null) {
            Studyclass12.selectedLayer.setImageAlpha(alpha);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The default of 9 means a missing key never matches. Only a stored 3 advances the
        // tutorial, and after the commit below, later releases skip this block.
        if(Studyclass12.preferences.getInt("tut", 9)==3) {
            Studyclass12.backgroundHint.setVisibility(View.GONE);
            Studyclass12.cutPhotoHint.setVisibility(View.GONE);
            Studyclass12.photoHint.setVisibility(View.GONE);
            Studyclass12.barsHint.setVisibility(View.GONE);
            Studyclass12.moveBarHint.setVisibility(View.GONE);

            Studyclass12.placeHint.setVisibility(View.VISIBLE);
            Studyclass12.stickersHint.setVisibility(View.VISIBLE);
            Studyclass12.tapAnywhereHint.setVisibility(View.VISIBLE);

            Studyclass12.changerButton.setEnabled(false);
            Studyclass12.galleryButton.setEnabled(false);
            Studyclass12.photoOpacityButton.setEnabled(false);
            Studyclass12.overButton.setEnabled(false);
            Studyclass12.removeButton.setEnabled(false);
            Studyclass12.saveButton.setEnabled(false);
            // Both photo bars check for step 3, but whichever is released first stores step 4, so
            // only one of the two touch listeners is installed.
            Studyclass12.mainLayout.setOnTouchListener(new TutorialTouchListener(this));
            SharedPreferences.Editor editor = Studyclass12.preferences.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }
}
