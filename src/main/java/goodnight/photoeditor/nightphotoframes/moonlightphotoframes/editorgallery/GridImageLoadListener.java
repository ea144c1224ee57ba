package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener extends com.a.a.b.f.c {
    /**
     * Only forwards the load callback to the superclass.
     */
    final PhotoGridAdapter adapter;

    GridImageLoadListener(PhotoGridAdapter photogridadapter) {
        adapter = photogridadapter;
    }

    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
