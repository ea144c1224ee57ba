/*
 * On each click, opens an AmbilWarnaDialog preset to owner.selectedColor. ColorPickedListener2
 * then applies the confirmed color by reaching back through this listener's owner field.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenClickListener implements View.OnClickListener {
    final Studyclass15 owner;

    ColorPickerOpenClickListener(Studyclass15 activity) {
        owner = activity;
    }

    @Override
    public void onClick(View v) {
        new AmbilWarnaDialog(owner, owner.selectedColor, new ColorPickedListener2(this)).show();
    }
}
