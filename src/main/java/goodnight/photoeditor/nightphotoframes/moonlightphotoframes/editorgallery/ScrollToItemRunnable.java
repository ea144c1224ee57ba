/*
 * Smoothly scrolls the album list to the newly selected row; selectAlbum posts it so it runs after
 * the list redraws.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

class ScrollToItemRunnable implements Runnable {
    final GalleryPicker gallery;
    private final int position;

    ScrollToItemRunnable(GalleryPicker gallerypicker, int i) {
        gallery = gallerypicker;

        position = i;
    }

    public void run() {
        gallery.albumList.smoothScrollToPosition(position);
    }
}
