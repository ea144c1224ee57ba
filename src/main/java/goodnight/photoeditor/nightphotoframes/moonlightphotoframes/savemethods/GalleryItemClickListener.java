/*
 * Opens the tapped image from Studyclass40's list in Studyclass43, then finishes the list. The
 * image's path is stored both in AppState.selectedImagePath and in the "imgPath" intent extra.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;

class GalleryItemClickListener implements AdapterView.OnItemClickListener{
    final Studyclass40 activity;
    GalleryItemClickListener(Studyclass40 activity){
        this.activity = activity;
    }

    @Override
	public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
		Intent in1=new Intent(activity, Studyclass43.class);
		// ViewerDeleteListener reads this shared path, so a delete in Studyclass43 acts on the
		// image tapped here.
		AppState.selectedImagePath=((ImageItem)activity.photoList.get(i)).getPath();
		in1.putExtra("imgPath", ((ImageItem)activity.photoList.get(i))
				.getPath());

		activity.startActivity(in1);
		activity.finish();
	}
}
