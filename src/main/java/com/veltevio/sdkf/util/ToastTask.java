/*
 * A Runnable that shows a toast with the application context; ToastUtil posts it to the main
 * looper, which Toast needs.
 */
package com.veltevio.sdkf.util;

import android.widget.Toast;

final class ToastTask implements Runnable {

    final CharSequence text;
    final int duration;

    ToastTask(CharSequence text, int duration) {
        this.text = text;
        this.duration = duration;
    }

    @Override
    public void run() {
        Toast.makeText(AppGlobals.a(), text, duration).show();
    }
}
