/*
 * Shows toasts from any thread by posting the work to the main looper, so each toast appears only
 * once the main thread reaches it.
 */
package com.veltevio.sdkf.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    public static void a(CharSequence msg) {
        a(msg, Toast.LENGTH_SHORT);
    }

    public static void a(CharSequence msg, int duration) {
        new Handler(Looper.getMainLooper()).post(new ToastTask(msg, duration));
    }
}
