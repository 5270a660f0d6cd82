/*
 * Formats messages with the thread name and tag and sends them to android.util.Log. A master
 * switch gates every level, and debug output also needs its own switch, which is off by default.
 */
package com.veltevio.sdkf.util;

import android.util.Log;

import java.util.concurrent.ExecutorService;

/**
 * 日志工具类
 */
public class Logger {
    static private boolean debugEnabled = false;
    static private boolean verbose = false;
    private static boolean enabled = true;

    private static ExecutorService executor = null;

    public static void a(String msg) {
        a("Logger", msg);
    }

    /**
     * Needs both switches on, so it stays silent until b(true) is called.
     */
    public static void a(String tag, String msg) {
        if (enabled && debugEnabled) {
            Log.d(tag, d(tag, msg));
        }
    }

    public static void a(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void b(String tag, String msg) {
        if (enabled) {
            Log.i(tag, d(tag, msg));
        }
    }

    public static void b(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void c(String tag, String msg) {
        if (enabled) {
            Log.w(tag, d(tag, msg));
        }
    }

    /**
     * E.g. tag Net on thread main gives [main][Net] followed by the message.
     */
    public static String d(String tag, String msg) {
        return "[" + Thread.currentThread().getName() + "][" + tag + "] " + msg;
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, d(tag, msg));
        }
    }
}
