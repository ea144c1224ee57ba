package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the picked color as the canvas background. Cancel leaves everything unchanged.
 */
class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final ColorPickerOpenListener ownerColorOpenListener;

    ColorPickedListener(ColorPickerOpenListener ownerColorOpenListener) {
        this.ownerColorOpenListener=ownerColorOpenListener;
    }
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        ownerColorOpenListener.ownerActivity.canvasLayout.setBackgroundColor(color);

        ownerColorOpenListener.ownerActivity.pickedColor = color;
        // Full-size layout params make the color fill the parent.
        ownerColorOpenListener.ownerActivity.canvasLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // The background image and the preset behind it are cleared so only the color remains.
        ownerColorOpenListener.ownerActivity.backgroundView.setImageBitmap(null);
        ownerColorOpenListener.ownerActivity.backgroundView.setBackgroundResource(0);
        // The photo panel is closed, and photoPanelHidden marks it as hidden for
        // ViewFirstClickListener.
        Studyclass12.relativeLayout.setVisibility(View.GONE);
        Studyclass12.photoPanelHidden = true;

        //hide the background settings fragment in case it was open
        Studyclass12.backLayout.setVisibility(View.GONE);
        Studyclass12.backPanelHidden=true;

        // Step 0 of the tutorial: after the first color pick only galleryButton stays enabled, and
        // step 1 is committed so this runs once.
        if(Studyclass12.preferences.getInt("tut", 9)==0)
        {
            //hide the background settings fragment in case it was open
            Studyclass12.backLayout.setVisibility(View.GONE);
            Studyclass12.backPanelHidden=true;
            Studyclass12.backgroundHint.setVisibility(View.GONE);
            Studyclass12.cutPhotoHint.setVisibility(View.VISIBLE);

            Studyclass12.changerButton.setEnabled(false);
            Studyclass12.galleryButton.setEnabled(true);
            Studyclass12.photoOpacityButton.setEnabled(false);
            Studyclass12.overButton.setEnabled(false);
            Studyclass12.removeButton.setEnabled(false);
            Studyclass12.saveButton.setEnabled(false);
            SharedPreferences.Editor editor = Studyclass12.preferences.edit();
            editor.putInt("tut", 1);
            editor.commit();
        }
    }
}
