package com.veltevio.sdkf.util;

import java.util.concurrent.ExecutorService;

/**
 * 日志工具类
 */
public class Logger {
    /**
     * Logging starts enabled, with debug and verbose output off.
     */
    static private boolean debugEnabled = false;
    static private boolean verbose = false;
    private static boolean enabled = true;

    /**
     * This has no initial executor; it stays null until something assigns one.
     */
    private static ExecutorService executor = null;

    public static native void a(String msg);

    public static native void a(String tag, String msg);

    public static native void a(boolean enabled);

    public static native void b(String tag, String msg);

    public static native void b(boolean enabled);

    public static native void c(String tag, String msg);

    public static native String d(String tag, String msg);

    public static native void e(String tag, String msg);
}
