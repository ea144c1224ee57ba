/*
 * Holds one album row: its media-store bucket id, display name, the path used for its thumbnail,
 * and whether it is the selected row in the list.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

public class AlbumItem {
    public String albumId;
    String albumName;
    /**
     * Path of the first image row seen for this album; with the picker's newest-first query, that
     * is its newest photo.
     */
    String firstPath;
    private boolean selected;
    final GalleryPicker owner;

    public AlbumItem(GalleryPicker gallerypicker) {
        owner = gallerypicker;
    }

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String s) {
        albumName = s;
    }

    public void setSelected(boolean flag) {
        selected = flag;
    }

    public void setFirstPath(String s) {
        firstPath = s;
    }

    public boolean isSelected() {
        return selected;
    }
}
