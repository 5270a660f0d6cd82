package com.veltevio.sdkf.util;

import android.content.SharedPreferences;

public class PrefsStore {
    /**
     * Public and non-final, so any code can reassign this name at any time.
     */
    public static String prefsName = "GPUSER";
    private static SharedPreferences prefs;

    private static native SharedPreferences a();

    public static native SharedPreferences a(String name);

    public static native boolean a(String key, String value);

    public static native String b(String key);

    public static native String b(String key, String def);

    public static native String c(String k1, String k2);
}
