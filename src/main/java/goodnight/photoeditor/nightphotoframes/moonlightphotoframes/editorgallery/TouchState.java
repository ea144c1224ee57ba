/*
 * Touch modes of the image view, switched by its listeners.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.editorgallery;

enum TouchState {
    NONE,
    DRAG,
    ZOOM,
    FLING,
    ANIMATE_ZOOM
}
