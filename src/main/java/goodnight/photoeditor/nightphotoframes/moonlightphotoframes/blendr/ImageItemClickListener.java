package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.AdapterView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods.ImageItem;

/* Reacts to clicks on a photo in the list:
* stores the path of the pressed item in AppState, decodes the
* image into a bitmap and adds it to the canvas
*/
class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final Studyclass12 ownerActivity;

    ImageItemClickListener(Studyclass12 ownerActivity) {
        this.ownerActivity = ownerActivity;
    }

    /**
     * position must index photoList in the same order the list shows its items.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        //show removeButton in case if it is gone
        Studyclass12.removeButton.setVisibility(View.VISIBLE);

        // pass the path of selected photo
        AppState.selectedPhotoPath = ((ImageItem) ownerActivity.photoList.get(position)).getPath();
        //store the clicked photo in a bitmap
        ownerActivity.incomingBitmap = BitmapFactory.decodeFile(AppState.selectedPhotoPath);
        //add this image to the canvas as a faded-edged layer, which becomes the selected one
        ownerActivity.addImageLayer(ownerActivity.incomingBitmap);
        //close the picker dialog
        ownerActivity.cropDialog.cancel();
    }
}
