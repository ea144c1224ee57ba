/*
 * Completion callback given to the image loader for each grid photo; it defers to the library's
 * default handling and keeps a reference to the requesting adapter.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener {
    final PhotoGridAdapter adapter;

    GridImageLoadListener(PhotoGridAdapter photogridadapter) {
        adapter = photogridadapter;
    }

    public void onLoadingComplete(String s, View view, Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
