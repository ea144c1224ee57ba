package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Intent;
import android.view.View;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery.Studyclass22;

/**
 * Opens Studyclass22 with request code 108. The extras are matched by their exact key strings, so
 * keep the spelling unchanged.
 */
class GalleryPickClickListener implements View.OnClickListener {

    final Studyclass12 owner;

    GalleryPickClickListener(Studyclass12 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner, Studyclass22.class);
        intent.setType("image/*");
        intent.putExtra("phtoocropdiog", true);
        intent.putExtra("phooviwers", 2);
        owner.startActivityForResult(intent, 108);
    }

}
