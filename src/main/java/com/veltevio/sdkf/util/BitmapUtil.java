package com.veltevio.sdkf.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

public class BitmapUtil {
    public static native int a(BitmapFactory.Options options, int reqWidth, int reqHeight);

    public static native Drawable a(String path, final Context context, int targetWidth, int targetHeight);
}
