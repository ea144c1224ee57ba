package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenClickListener owner;

    ColorPickedListener2(ColorPickerOpenClickListener clickListener) {
        owner = clickListener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.owner.selectedColor = color;
        // Recomputes bitmap from originalBitmap and progress on every pick, not from the
        // previous bitmap. Cancel changes nothing.
        owner.owner.bitmap = owner.owner.applyColor(owner.owner.originalBitmap, owner.owner.progress, owner.owner.selectedColor);
        owner.owner.imageView.setImageBitmap(owner.owner.bitmap);
    }
}
