/*
 * Builds the GPUImage filter for a FilterType at its neutral value. Contrast and saturation start
 * at 1, and sharpen and brightness at 0, which is the value FilterAdjuster gives at slider 50.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.blendr;

import android.content.Context;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;

/**
 * Makes the filter for a slider. Each starts neutral, so a touch without a move leaves the
 * picture as it is.
 */
class FilterFactory {

    static GPUImageFilter create(Context context, FilterType type) {
        switch (type) {
            case CONTRAST:
                return new GPUImageContrastFilter(1.0f);
            case SATURATION:
                return new GPUImageSaturationFilter(1.0f);
            case SHARPEN:
                return new GPUImageSharpenFilter(0.0f);
            // BRIGHTNESS, and any other constant added later, falls here. A null type throws
            // NullPointerException at the switch.
            default:
                return new GPUImageBrightnessFilter(0.0f);
        }
    }
}
