/*
 * Callback of the AmbilWarna color picker for Studyclass12's text preview background. Cancel keeps
 * the previous background, and only OK changes the stored color and the preview.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Cancel does nothing. OK applies the picked color as the preview's background.
 */
class BackgroundColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass12 owner;

    BackgroundColorPickListener(Studyclass12 activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept in textBackgroundColor as well, because BackgroundAlphaListener rebuilds the
        // background from its RGB channels.
        owner.textBackgroundColor = color;
        // The preview shows the picked color at once, at whatever alpha the picker returned.
        owner.textPreview.setBackgroundColor(color);
    }
}
