/*
 * Receives the file path of a photo tapped in the picker grid.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

public interface PhotoSelectListener {
    void onPathSelected(String path);
}
