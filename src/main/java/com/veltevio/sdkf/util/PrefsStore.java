/*
 * Reads and writes strings in the application's private SharedPreferences, taken from AppGlobals.
 * The default file is named by prefsName and opened once, on first use.
 */
package com.veltevio.sdkf.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    /**
     * Changing it after the first default access has no effect, because the opened preferences are
     * cached.
     */
    public static String prefsName = "GPUSER";
    private static SharedPreferences prefs;

    private static SharedPreferences a() {
        if (prefs == null) {
            prefs = a(prefsName);
        }
        return prefs;
    }

    public static SharedPreferences a(String name) {
        return AppGlobals.a().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static boolean a(String key, String value) {
        return a().edit().putString(key, value).commit();
    }

    public static String b(String key) {
        return b(key, null);
    }

    public static String b(String key, String def) {
        return a().getString(key, def);
    }

    public static String c(String name, String key) {
        return a(name).getString(key, null);
    }
}
