/*
 * Applies the color picked in the AmbilWarna dialog as the preview's text shadow and stores it in
 * owner.shadowColor, whose RGB ShadowAlphaListener then reuses; cancelling leaves both untouched.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final Studyclass12 owner;

    ShadowColorListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnadialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnadialog, int i) {
        owner.shadowColor = i;
        owner.textPreview.setShadowLayer(0.01f, -3f, 3f, i);
    }

}
