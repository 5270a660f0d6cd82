/*
 * Loads an image file as a Drawable that is scaled down at decode time. A bounds-only pass reads
 * the image size, a(Options,...) picks a power-of-two sample size, and a second pass decodes the
 * pixels.
 */
package com.veltevio.sdkf.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BitmapUtil {
    public static int a(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        // Doubles while both halved sides still reach the request; e.g. 4000x3000 requested at
        // 1000x700 gives 2, then 4, and stops at 4 because 500 < 1000.
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }

    public static Drawable a(String path, final Context context, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = a(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
