/*
 * Handles a tap in the album list by marking that album selected and loading its photos into the
 * grid, but only once albums are loaded.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.view.View;
import android.widget.AdapterView;

class AlbumClickListener implements AdapterView.OnItemClickListener {
    final GalleryPicker gallery;

    AlbumClickListener(GalleryPicker gallerypicker) {
        gallery = gallerypicker;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        if (gallery.albumsLoaded) {
            // Pauses album thumbnail loading until the album list's scroll state next changes.
            gallery.loadImages = false;
            gallery.selectAlbum(i);
            gallery.loadAlbumPhotos(((AlbumItem) gallery.albums.get(i)).albumId);
        }
    }
}
