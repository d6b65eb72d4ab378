package com.quadetix.scarystories2021.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Scales the image down by sampling, box-blurs it with radius, scales it back to the requested
 * size and draws a border of borderColor, borderWidth pixels wide.
 */
public class ImageTransformation extends BitmapTransformation {
    private final int radius;
    private final int sampling;
    private final int borderColor;
    private final int borderWidth;

    public ImageTransformation(Context context, int radius, int sampling, String borderColor, int borderWidth) {
        this.radius = radius;
        this.sampling = sampling;
        this.borderColor = Color.parseColor(borderColor);
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        int[] pixels = new int[width * height];
        Bitmap.createScaledBitmap(toTransform, width, height, true).getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, radius / sampling);
        pixels = blur(blur(pixels, width, height, r, 1, width), width, height, r, width, 1);
        Bitmap small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        small.setPixels(pixels, 0, width, 0, 0, width, height);

        Bitmap result = Bitmap.createScaledBitmap(small, outWidth, outHeight, true).copy(Bitmap.Config.ARGB_8888, true);
        for (int y = 0; y < outHeight; y++) {
            for (int x = 0; x < outWidth; x++) {
                if (x < borderWidth || y < borderWidth || x >= outWidth - borderWidth || y >= outHeight - borderWidth) {
                    result.setPixel(x, y, borderColor);
                }
            }
        }
        return result;
    }

    /** One pass of a box blur along lines of the given step: (1, width) rows, (width, 1) columns. */
    private static int[] blur(int[] in, int width, int height, int r, int step, int lineStep) {
        int length = step == 1 ? width : height;
        int lines = step == 1 ? height : width;
        int[] out = new int[in.length];
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, green = 0, blue = 0, n = 0;
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int c = in[start + k * step];
                    a += Color.alpha(c);
                    red += Color.red(c);
                    green += Color.green(c);
                    blue += Color.blue(c);
                    n++;
                }
                out[start + i * step] = Color.argb(a / n, red / n, green / n, blue / n);
            }
        }
        return out;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("ImageTransformation" + radius + sampling + borderColor + borderWidth).getBytes(StandardCharsets.UTF_8));
    }
}
