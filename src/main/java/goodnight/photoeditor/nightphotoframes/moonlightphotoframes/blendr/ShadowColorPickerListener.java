/*
 * Uses the confirmed dialog color as the shadow of owner.stickerText and saves it in
 * owner.textShadowColor.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass13 owner;

    ShadowColorPickerListener(Studyclass13 activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textShadowColor = color;
        // A radius of 0.01 with an offset of (-3, 3) px draws a nearly sharp shadow to the left of
        // and below the text.
        owner.stickerText.setShadowLayer(0.01f, -3.0f, 3.0f, color);
    }
}
