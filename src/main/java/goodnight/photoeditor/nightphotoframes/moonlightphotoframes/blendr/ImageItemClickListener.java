package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.Studyclass3;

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
     * position must index photoList in the same order the list shows its items. The image is
     * centered on the screen, e.g. a 1080x1920 screen places it at 540, 960.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        //show rollButton in case if it is gone
        Studyclass12.rollButton.setVisibility(View.VISIBLE);

        // pass the path of selected photo
        AppState.selectedPhotoPath = ownerActivity.photoList.get(position).getPath();
        //store the clicked photo in a bitmap
        ownerActivity.incomingBitmap = BitmapFactory.decodeFile(AppState.selectedPhotoPath);
        // Create an drawable using bitmap
        BitmapDrawable drawable = new BitmapDrawable(ownerActivity.getResources(), ownerActivity.incomingBitmap);
        //add this image to the canvas at its center
        ownerActivity.canvasView.addImage(ownerActivity.getApplicationContext(), drawable, Studyclass3.screenWidth/2, Studyclass3.screenHeight/2);
        //close the picker dialog
        ownerActivity.cropDialog.cancel();
    }
}
