/*
 * Handles the photo bar of the editor screen. While the bar is dragged, it replaces the selected
 * layer's image with a blurred copy. When the bar is released, it moves the tutorial stored under
 * the "tut" preference from step 3 to step 4. That step hides the earlier hints, shows the
 * placement hints and disables the six editor buttons. It also installs ImageSeekTouchListener on
 * mainLayout, which enables the buttons again on the next touch. All shared state lives in static
 * fields of Studyclass12 and its preferences.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

/* Reacts to the image SeekBar by blurring the photo
* and advances the tutorial when tracking stops
* */
class ImageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Studyclass12 ownerActivity;

    ImageSeekBarListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    /**
     * Each progress change builds a new blurred bitmap from selectedLayerBitmap with argument 1, whatever
     * the position. Fast dragging repeats this work.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // for blurred
        Studyclass12.selectedLayer.setImageBitmap(ownerActivity.createBlurredBitmap(Studyclass12.selectedLayerBitmap, 1));
        // The selected layer is marked with the content description "1", and stickerPadding is
        // reset to 0, on every change of the bar.
        Studyclass12.selectedLayer.setContentDescription("1");
        ownerActivity.stickerPadding = 0;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The default of 9 means a missing key never matches, so the tutorial advances only when
        // step 3 was stored. After the commit the value is 4, so later releases skip this block.
        if (Studyclass12.preferences.getInt("tut", 9) == 3) {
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
            // The touch listener is installed only after every button is disabled, so the next
            // touch anywhere on mainLayout is the way out of step 4.
            Studyclass12.mainLayout.setOnTouchListener(new ImageSeekTouchListener(this));
            SharedPreferences.Editor editor = Studyclass12.preferences.edit();
            editor.putInt("tut", 4);
            editor.commit();
        }
    }
}
