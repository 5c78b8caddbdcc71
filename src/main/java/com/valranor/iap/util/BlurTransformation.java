/*
 * Makes a small blurred copy of the image for Glide. transform draws the source scaled by
 * 1/SAMPLING into a pooled bitmap. It then runs PASSES rounds of blurRows into temp and
 * blurColumns back into pixels. equals, hashCode and updateDiskCacheKey make every instance the
 * same cache key, tied to the blur constants.
 */
package com.valranor.iap.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Glide transformation that blurs the picture: it is scaled down by SAMPLING and then box-blurred
 * three times (close to a Gaussian blur). The view scales the small result back up.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "com.valranor.iap.util.BlurTransformation.1";
    private static final int RADIUS = 10;
    private static final int SAMPLING = 4;
    private static final int PASSES = 3;

    /** The context is taken for the callers' convenience; the blur needs none. */
    public BlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        // Hardware bitmaps cannot be drawn into a software canvas, so they are copied to ARGB_8888
        // first, and the copy is recycled once drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && source.getConfig() == Bitmap.Config.HARDWARE) {
            source = source.copy(Bitmap.Config.ARGB_8888, false);
        }
        // A 1000x800 source becomes 250x200. max(1, ...) keeps a 3-pixel-wide source at width 1
        // instead of 0.
        int width = Math.max(1, source.getWidth() / SAMPLING);
        int height = Math.max(1, source.getHeight() / SAMPLING);

        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The scale makes drawBitmap at (0, 0) shrink the whole source into the small bitmap, with
        // filtering that averages neighbouring pixels.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        canvas.drawBitmap(source, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        canvas.setBitmap(null);
        if (source != toTransform) {
            source.recycle();
        }

        int[] pixels = new int[width * height];
        int[] temp = new int[width * height];
        result.getPixels(pixels, 0, width, 0, 0, width, height);
        // pixels and temp swap roles each round, so the final result always lands in pixels.
        for (int i = 0; i < PASSES; i++) {
            blurRows(pixels, temp, width, height, RADIUS);
            blurColumns(temp, pixels, width, height, RADIUS);
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Horizontal box blur of every row, edges clamped. */
    static void blurRows(int[] src, int[] dst, int width, int height, int radius) {
        int div = radius * 2 + 1;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            // Each row's window sum starts over offsets -radius..radius, with the left edge
            // clamped. At radius 10, pixel 0 counts 11 times and pixels 1..10 once each, and the
            // sum is divided by div 21.
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[row + clamp(i, width)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int x = 0; x < width; x++) {
                dst[row + x] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                // After writing x, the window slides one step: it drops the pixel at x - radius
                // and adds the one at x + radius + 1, each clamped. Each pixel therefore costs the
                // same work whatever the radius.
                int out = src[row + clamp(x - radius, width)];
                int in = src[row + clamp(x + radius + 1, width)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    /** Vertical box blur of every column, edges clamped. */
    static void blurColumns(int[] src, int[] dst, int width, int height, int radius) {
        int div = radius * 2 + 1;
        for (int x = 0; x < width; x++) {
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[clamp(i, height) * width + x];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int y = 0; y < height; y++) {
                dst[y * width + x] = ((a / div) << 24) | ((r / div) << 16) | ((g / div) << 8) | (b / div);
                int out = src[clamp(y - radius, height) * width + x];
                int in = src[clamp(y + radius + 1, height) * width + x];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int size) {
        return i < 0 ? 0 : (i >= size ? size - 1 : i);
    }

    @Override
    public boolean equals(Object o) {
        // Every instance blurs the same way, so any two are equal and share one hashCode, and
        // Glide can reuse cached results across them.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // RADIUS, SAMPLING and PASSES are part of the key, so changing any of them makes earlier
        // disk cache entries miss.
        messageDigest.update((ID + RADIUS + SAMPLING + PASSES).getBytes(CHARSET));
    }
}
