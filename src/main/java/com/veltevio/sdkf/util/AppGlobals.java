/*
 * Supplies the process's Application to the other helpers: a value stored through a(Application)
 * wins, and until one is stored the no-argument a() reads the initial application out of the
 * current ActivityThread by reflection and caches it. b() builds on a() to read the app's own
 * version code, falling back to 0 on any failure.
 */
package com.veltevio.sdkf.util;

import android.app.ActivityThread;
import android.app.Application;

import java.lang.reflect.Field;

public class AppGlobals {
    /**
     * Volatile so a value stored on one thread is seen by readers on other threads.
     */
    private static volatile Application appContext;

    private static Application fallbackApp;

    public static Application a() {
        if (appContext != null) {
            return appContext;
        }
        // Retried on each call while the reflective read yields null, so a later call can still
        // succeed.
        if (fallbackApp == null) {
            fallbackApp = (Application) a(ActivityThread.currentActivityThread(), "android.app.ActivityThread",
                    "mInitialApplication");
        }
        return fallbackApp;
    }


    private static Object a(Object obj, String cls, String field) {
        try {
            // A missing class or field also ends in null here, since the exception on the null
            // Field is caught too.
            return a(cls, null, field).get(obj);
        } catch (Exception e) {
            return null;
        }
    }

    private static Object a(String cls, String field) {
        return a((Object) null, cls, field);
    }

    private static Field a(String cls, String obj, String field) {
        try {
            Field f = Class.forName(cls).getDeclaredField(field);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }


    public static void a(Application app) {
        appContext = app;
    }

    public static int b() {
        try {
            return a().getPackageManager().getPackageInfo(a().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
