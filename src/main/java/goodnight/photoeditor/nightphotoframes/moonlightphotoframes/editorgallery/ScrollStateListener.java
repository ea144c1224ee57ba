/*
 * Turns album thumbnail loading back on whenever the album list's scroll state changes, undoing
 * the pause set by an album tap.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener {
    final GalleryPicker gallery;

    ScrollStateListener(GalleryPicker gallerypicker) {
        gallery = gallerypicker;
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k) {
    }

    public void onScrollStateChanged ( AbsListView abslistview, int i )
    {
        gallery.loadImages = true;
    }
}
