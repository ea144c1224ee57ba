/*
 * Stand-in for GPUImage's saturation filter (jp.co.cyberagent.android:gpuimage). OpenGL can't run
 * here, so the shader's mix(luminance, rgb, saturation) is worked out in software.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {

    private float saturation;

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    protected void filter(int[] pixels, int width, int height, int x, int y, float[] rgb) {
        channels(pixels[y * width + x], rgb);
        float luminance = rgb[0] * 0.2125f + rgb[1] * 0.7154f + rgb[2] * 0.0721f;
        for (int i = 0; i < 3; i++) {
            rgb[i] = luminance + (rgb[i] - luminance) * saturation;
        }
    }
}
