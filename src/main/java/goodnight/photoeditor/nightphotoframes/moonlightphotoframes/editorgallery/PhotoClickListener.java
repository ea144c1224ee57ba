/*
 * Hands the path of the tapped grid photo to the picker's callback; the position indexes the
 * picker's current photoPaths, which the grid adapter also draws from.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
    final GalleryPicker gallery;

    PhotoClickListener(GalleryPicker gallerypicker) {
        gallery = gallerypicker;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        gallery.callback.onPathSelected((String) gallery.photoPaths.get(i));
    }
}
