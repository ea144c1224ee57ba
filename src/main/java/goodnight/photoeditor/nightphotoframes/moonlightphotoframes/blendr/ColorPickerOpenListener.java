package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

//colorPicker // opens the AmbilWarna color dialog
class ColorPickerOpenListener implements View.OnClickListener {
    final Studyclass12 ownerActivity;

    ColorPickerOpenListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    @Override
    public void onClick(View view) {
        // pickedColor seeds the dialog with the last picked color. ColorPickedListener writes it
        // back on OK.
        new AmbilWarnaDialog(ownerActivity, ownerActivity.pickedColor, new ColorPickedListener(this)).show();
    }
}
