/*
 * Stand-in for GPUImage's sharpen filter (jp.co.cyberagent.android:gpuimage). OpenGL can't run
 * here, so the shader's c * (1 + 4s) - s * (left + right + top + bottom) is worked out in
 * software; at the border the nearest pixel stands in for the missing neighbour.
 */
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {

    private float sharpness;

    public GPUImageSharpenFilter(float sharpness) {
        this.sharpness = sharpness;
    }

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    @Override
    protected void filter(int[] pixels, int width, int height, int x, int y, float[] rgb) {
        float[] side = new float[3];
        channels(pixels[y * width + x], rgb);
        for (int i = 0; i < 3; i++) {
            rgb[i] *= 1 + 4 * sharpness;
        }
        int[] neighbours = {
                pixels[y * width + Math.max(x - 1, 0)], pixels[y * width + Math.min(x + 1, width - 1)],
                pixels[Math.max(y - 1, 0) * width + x], pixels[Math.min(y + 1, height - 1) * width + x]};
        for (int neighbour : neighbours) {
            channels(neighbour, side);
            for (int i = 0; i < 3; i++) {
                rgb[i] -= sharpness * side[i];
            }
        }
    }
}
