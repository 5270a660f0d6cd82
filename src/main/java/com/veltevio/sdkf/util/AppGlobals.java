package com.veltevio.sdkf.util;

import android.app.Application;

import java.lang.reflect.Field;

public class AppGlobals {
    /**
     * Volatile, so a value stored by one thread is seen by other threads without extra locking.
     */
    private static volatile Application appContext;

    /**
     * Not volatile, unlike appContext, so cross-thread reads of it get no visibility guarantee
     * from this declaration.
     */
    private static Application fallbackApp;

    public static native Application a();


    private static native Object a(Object obj, String cls, String field);

    private static native Object a(String cls, String field);

    private static native Field a(String cls, String obj, String field);


    public static native void a(Application app);

    public static native int b();
}
