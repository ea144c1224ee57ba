/*
 * Stand-in for GPUImage's base filter (jp.co.cyberagent.android:gpuimage). OpenGL can't run here,
 * so each filter works on the pixels in software; this base one passes them through.
 */
package jp.co.cyberagent.android.gpuimage.filter;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageFilter {

    /** Returns a filtered copy: every channel goes through filter() and is clamped to 0..1; alpha is kept. */
    public Bitmap apply(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        float[] rgb = new float[3];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each pixel is worked out on the CPU here, where GPUImage runs a fragment shader
                // on the GPU.
                filter(pixels, width, height, x, y, rgb);
                out[y * width + x] = Color.argb(Color.alpha(pixels[y * width + x]),
                        toByte(rgb[0]), toByte(rgb[1]), toByte(rgb[2]));
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }

    /** Puts the new red, green and blue (0..1) of pixel x, y into rgb. */
    protected void filter(int[] pixels, int width, int height, int x, int y, float[] rgb) {
        channels(pixels[y * width + x], rgb);
    }

    /** Red, green and blue of the colour as 0..1. */
    static void channels(int color, float[] rgb) {
        rgb[0] = Color.red(color) / 255f;
        rgb[1] = Color.green(color) / 255f;
        rgb[2] = Color.blue(color) / 255f;
    }

    private static int toByte(float value) {
        return Math.round(Math.max(0f, Math.min(1f, value)) * 255f);
    }
}
