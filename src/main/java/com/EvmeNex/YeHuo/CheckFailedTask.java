/*
 * Shows a short "Login check failed" toast on the activity of the util owned by the creating
 * LoginCheckTask, which posts this task to the UI thread.
 */
package com.EvmeNex.YeHuo;

import android.widget.Toast;

/**
 * Runnable bound to the LoginCheckTask that created it.
 */
class CheckFailedTask implements Runnable {
    final LoginCheckTask outer;

    CheckFailedTask(LoginCheckTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        Toast.makeText(YJsdkUtil.activityOf(LoginCheckTask.utilOf(outer)), "Login check failed", Toast.LENGTH_SHORT).show();
    }
}
