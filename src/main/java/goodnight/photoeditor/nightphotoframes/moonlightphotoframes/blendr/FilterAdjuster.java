/*
 * Maps a 0 to 100 slider position onto the value range of one GPUImage filter with a straight
 * line. For example, brightness at 75 gives 2 × 75 / 100 − 1 = 0.5, contrast at 50 gives 1.0, and
 * sharpness at 0 gives −4.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Turns a slider position of 0 to 100 into the filter's value; 50 is neutral. Brightness spans
 * -1 to 1, contrast and saturation 0 to 2, sharpness -4 to 4.
 */
class FilterAdjuster {
    final GPUImageFilter filter;

    FilterAdjuster(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * The filter's runtime type picks the range. A filter of any other type is left unchanged, and
     * values outside 0 to 100 are not clamped, so 120 gives a brightness of 1.4.
     */
    void setStrength(int progress) {
        if (filter instanceof GPUImageBrightnessFilter) {
            ((GPUImageBrightnessFilter) filter).setBrightness(range(progress, -1.0f, 1.0f));
        } else if (filter instanceof GPUImageContrastFilter) {
            ((GPUImageContrastFilter) filter).setContrast(range(progress, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageSaturationFilter) {
            ((GPUImageSaturationFilter) filter).setSaturation(range(progress, 0.0f, 2.0f));
        } else if (filter instanceof GPUImageSharpenFilter) {
            ((GPUImageSharpenFilter) filter).setSharpness(range(progress, -4.0f, 4.0f));
        }
    }

    /**
     * Linear interpolation from start at 0 to end at 100.
     */
    private static float range(int progress, float start, float end) {
        return (end - start) * progress / 100.0f + start;
    }
}
