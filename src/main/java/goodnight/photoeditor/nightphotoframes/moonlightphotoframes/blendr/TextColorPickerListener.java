/*
 * Sets the text color of owner.stickerText to the color confirmed in an AmbilWarnaDialog. Unlike
 * the background and shadow pickers, no owner field records the color.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass13 owner;

    TextColorPickerListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.stickerText.setTextColor(color);
    }
}
