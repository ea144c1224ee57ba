/*
 * Applies the color confirmed in an AmbilWarnaDialog as the background of owner's stickerText and
 * records it in owner.textBackgroundColor.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass13 owner;

    BackgroundColorPickerListener(Studyclass13 activity) {
        owner = activity;
    }

    /**
     * Cancelling changes neither the stored field nor the view.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textBackgroundColor = color;
        owner.stickerText.setBackgroundColor(color);
    }
}
