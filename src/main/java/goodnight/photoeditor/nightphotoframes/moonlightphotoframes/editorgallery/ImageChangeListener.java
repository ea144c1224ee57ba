package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

/**
 * Interface to listen for image change events
 */
public interface ImageChangeListener {
    /**
     * The image has been changed
     */
    void onChange();
}
