/*
 * Blurs the bitmap an ImageView shows with a separable box blur. blurImage copies the pixels into
 * an int array, and blurLines runs a sliding-window mean along every row and then every column of
 * that array in place. The result is set on the view as a new ARGB_8888 bitmap.
 */
package com.alderen.shoutout.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewUtil {
    Context context;

    public ImageViewUtil(Context context) {
        this.context = context;
    }

    /**
     * Replaces the bitmap the view shows with a box-blurred copy (radius in pixels, once across
     * and once down). A view without a bitmap is left alone.
     */
    public void blurImage(ImageView imageView, float radius) {
        Drawable drawable = imageView.getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        int w = source.getWidth();
        int h = source.getHeight();
        // The radius is rounded to whole pixels and is at least 1, so 0.3 still blurs with a
        // 3-pixel window.
        int r = Math.max(1, Math.round(radius));
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        blurLines(pixels, w, h, r, true);
        blurLines(pixels, w, h, r, false);
        imageView.setImageBitmap(Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888));
    }

    /** Each pixel becomes the mean of the 2r+1 pixels around it on its row (or column), edges repeated. */
    private static void blurLines(int[] pixels, int w, int h, int r, boolean rows) {
        int lines = rows ? h : w;
        int length = rows ? w : h;
        int step = rows ? 1 : w;
        int[] line = new int[length];
        int window = 2 * r + 1;
        for (int l = 0; l < lines; l++) {
            int start = rows ? l * w : l;
            // Alpha, red, green and blue are summed separately. The sum is seeded with the window
            // centred on pixel 0, where clamping repeats pixel 0 for the r slots before the line
            // starts.
            long[] sum = new long[4];
            for (int k = -r; k <= r; k++) {
                add(sum, pixels[start + clamp(k, length) * step], 1);
            }
            for (int i = 0; i < length; i++) {
                line[i] = (int) (sum[0] / window) << 24 | (int) (sum[1] / window) << 16
                        | (int) (sum[2] / window) << 8 | (int) (sum[3] / window);
                // The window slides one step by dropping pixel i-r and adding pixel i+r+1, so each
                // line costs its length whatever r is.
                add(sum, pixels[start + clamp(i - r, length) * step], -1);
                add(sum, pixels[start + clamp(i + r + 1, length) * step], 1);
            }
            // Means are written to the line buffer first because later steps still subtract the
            // original pixels behind i; writing in place would feed blurred values back in.
            for (int i = 0; i < length; i++) {
                pixels[start + i * step] = line[i];
            }
        }
    }

    private static int clamp(int i, int length) {
        return Math.max(0, Math.min(length - 1, i));
    }

    private static void add(long[] sum, int color, int sign) {
        // The unsigned shift keeps alpha from 0 to 255; a signed shift would turn alpha of 128 and
        // above negative.
        sum[0] += sign * (color >>> 24);
        sum[1] += sign * (color >> 16 & 0xff);
        sum[2] += sign * (color >> 8 & 0xff);
        sum[3] += sign * (color & 0xff);
    }
}
