/*
 * Colour picker callback that writes a confirmed colour straight into owner.textPreview. It holds
 * only the Studyclass12 given to its constructor.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color to the preview's text only. Cancel leaves the current color.
 */
class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Studyclass12 owner;

    TextColorPickListener(Studyclass12 activity) {
        owner = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The int from the dialog is passed to setTextColor as is.
        owner.textPreview.setTextColor(color);
    }
}
