/*
 * Completion callback given to the image loader for each album thumbnail; it defers to the
 * library's default handling and keeps a reference to the adapter that asked for the load.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageLoadListener extends SimpleImageLoadingListener {
    final AlbumListAdapter adapter;

    AlbumImageLoadListener(AlbumListAdapter albumlistadapter) {
        adapter = albumlistadapter;
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
