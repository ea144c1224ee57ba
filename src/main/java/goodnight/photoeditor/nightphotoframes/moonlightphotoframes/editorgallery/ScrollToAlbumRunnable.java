/*
 * Smoothly scrolls the picker's album list to one position; it is posted to the list so it runs
 * after pending layout.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

class ScrollToAlbumRunnable implements Runnable {
    final GalleryPicker gallery;
    private final int position;

    ScrollToAlbumRunnable(GalleryPicker gallerypicker, int i) {
        gallery = gallerypicker;

        position = i;
    }

    public void run() {
        gallery.albumList.smoothScrollToPosition(position);
    }
}
