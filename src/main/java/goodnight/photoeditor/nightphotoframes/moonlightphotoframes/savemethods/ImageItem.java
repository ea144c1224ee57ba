/*
 * Holds a display name and a file path, both set once in the constructor and read by the grid
 * adapter and the click listeners.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

public class ImageItem {

    private String name;
    private String path;

    public ImageItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

}
