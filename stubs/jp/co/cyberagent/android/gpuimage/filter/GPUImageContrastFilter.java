/*
 * Stand-in for GPUImage's contrast filter (jp.co.cyberagent.android:gpuimage). OpenGL can't run
 * here, so the shader's (rgb - 0.5) * contrast + 0.5 is worked out in software.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageContrastFilter extends GPUImageFilter {

    private float contrast;

    public GPUImageContrastFilter(float contrast) {
        this.contrast = contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    @Override
    protected void filter(int[] pixels, int width, int height, int x, int y, float[] rgb) {
        channels(pixels[y * width + x], rgb);
        for (int i = 0; i < 3; i++) {
            rgb[i] = (rgb[i] - 0.5f) * contrast + 0.5f;
        }
    }
}
