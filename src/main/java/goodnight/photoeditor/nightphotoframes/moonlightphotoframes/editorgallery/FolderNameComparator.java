/*
 * Orders albums alphabetically by display name, ignoring case, so "beach" sorts before "Camera";
 * it is used to sort the picker's album list, and album names must be non-null.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

import java.util.Comparator;

class FolderNameComparator implements Comparator {
    final GalleryPicker gallery;

    FolderNameComparator(GalleryPicker gallerypicker) {
        gallery = gallerypicker;
    }

    public int compareNames ( AlbumItem albumitem, AlbumItem albumitem1 )
    {
        return albumitem.getAlbumName().compareToIgnoreCase(albumitem1.getAlbumName());
    }

    public int compare(Object obj, Object obj1) {
        return compareNames((AlbumItem) obj, (AlbumItem) obj1);
    }
}
