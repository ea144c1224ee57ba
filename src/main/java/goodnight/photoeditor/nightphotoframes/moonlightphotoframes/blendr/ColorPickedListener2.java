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
        // Recomputes coloredBitmap from originalBitmap and overlay on every pick, not from the
        // previous coloredBitmap. Cancel changes nothing.
        owner.owner.coloredBitmap = owner.owner.applyColor(owner.owner.originalBitmap, owner.owner.overlay, owner.owner.selectedColor);
        owner.owner.imageView.setImageBitmap(owner.owner.coloredBitmap);
    }
}
