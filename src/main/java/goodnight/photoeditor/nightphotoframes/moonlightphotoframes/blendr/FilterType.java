/*
 * The four adjustments FilterFactory can build.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

/* The four adjustments of Studyclass16 */
enum FilterType {
    BRIGHTNESS, CONTRAST, SATURATION, SHARPEN
}
