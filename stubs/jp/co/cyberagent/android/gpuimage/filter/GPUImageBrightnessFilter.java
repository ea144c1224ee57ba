/*
 * Stand-in for GPUImage's brightness filter (jp.co.cyberagent.android:gpuimage). OpenGL can't run
 * here, so the shader's rgb + brightness is worked out in software.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {

    private float brightness;

    public GPUImageBrightnessFilter(float brightness) {
        this.brightness = brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void filter(int[] pixels, int width, int height, int x, int y, float[] rgb) {
        channels(pixels[y * width + x], rgb);
        for (int i = 0; i < 3; i++) {
            rgb[i] += brightness;
        }
    }
}
