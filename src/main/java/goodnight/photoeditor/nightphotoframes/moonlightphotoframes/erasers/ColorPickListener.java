/*
 * Applies a color picked in the AmbilWarna dialog to the Studyclass31 screen: onOk stores it in
 * selectedColor and paints it as the canvas layout's background, while onCancel leaves everything
 * as it was.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.erasers;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass31 activity;

    ColorPickListener(final Studyclass31 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.activity.selectedColor = color;
        this.activity.canvasLayout.setBackgroundColor(this.activity.selectedColor);
    }
}
