package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

class AlbumImageLoadListener extends com.a.a.b.f.c {
    /**
     * Only forwards the load callback to the superclass.
     */
    final AlbumListAdapter adapter;

    AlbumImageLoadListener(AlbumListAdapter albumlistadapter) {
        adapter = albumlistadapter;
    }

    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
