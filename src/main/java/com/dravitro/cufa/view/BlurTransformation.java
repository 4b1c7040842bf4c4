/*
 * Blurs an image for Glide. transform draws the source shrunk by the sampling factor into a pooled
 * ARGB_8888 bitmap, copies its pixels into an int array, and runs three rounds of a horizontal
 * pass followed by a vertical pass of boxBlur over that array. It then writes the pixels back and
 * returns the reduced-size bitmap. equals, hashCode and the disk cache key depend only on radius
 * and sampling.
 */
package com.dravitro.cufa.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs: the image is scaled down by sampling, then box-blurred three
 * times with the radius (close to a Gaussian blur).
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.dravitro.cufa.view.BlurTransformation";

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = Math.max(1, sampling);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Each side is divided by sampling and kept at 1 pixel or more: a 400x300 source with
        // sampling 4 gives a 100x75 result, and a 3-pixel side with sampling 4 still gives 1.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The canvas scale shrinks the whole source into the small bitmap in one draw, and the
        // bitmap filter flag smooths that down-scaling.
        canvas.scale(1f / sampling, 1f / sampling);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The radius is split over the three rounds, with at least 1 per pass: radius 25 gives r
        // 8, so each pass averages a window of 17 pixels.
        int r = Math.max(1, radius / 3);
        for (int i = 0; i < 3; i++) {
            boxBlur(pixels, width, height, r, true);
            boxBlur(pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a moving-average blur along the rows (horizontal) or the columns.
     */
    private static void boxBlur(int[] pixels, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int[] a = new int[length];
        int[] rr = new int[length];
        int[] g = new int[length];
        int[] b = new int[length];
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int p = pixels[horizontal ? line * width + i : i * width + line];
                a[i] = p >>> 24;
                rr[i] = (p >> 16) & 0xff;
                g[i] = (p >> 8) & 0xff;
                b[i] = p & 0xff;
            }
            int sa = 0, sr = 0, sg = 0, sb = 0;
            int window = 2 * r + 1;
            // Seeds the sum for position 0 with the 2r+1 samples from -r to r, clamped to the
            // line, so pixels past an edge count as copies of the edge pixel: for r 2 this adds
            // element 0 three times, then elements 1 and 2.
            for (int i = -r; i <= r; i++) {
                int k = Math.max(0, Math.min(length - 1, i));
                sa += a[k];
                sr += rr[k];
                sg += g[k];
                sb += b[k];
            }
            for (int i = 0; i < length; i++) {
                int index = horizontal ? line * width + i : i * width + line;
                pixels[index] = (sa / window) << 24 | (sr / window) << 16 | (sg / window) << 8 | (sb / window);
                // The window slides by dropping the sample at i-r and adding the one at i+r+1,
                // both clamped like the seed. The sums read the untouched channel buffers, so
                // writing into pixels during the loop does not change later averages.
                int out = Math.max(0, i - r);
                int in = Math.min(length - 1, i + r + 1);
                sa += a[in] - a[out];
                sr += rr[in] - rr[out];
                sg += g[in] - g[out];
                sb += b[in] - b[out];
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }
}
