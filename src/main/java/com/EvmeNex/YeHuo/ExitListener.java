/*
 * Handles the SDK's exit callbacks for one YJsdkUtil. When the SDK gives no exit screen, it shows
 * a quit dialog whose Quit button calls back into onSDKExit(true). A confirmed exit finishes the
 * activity and then kills the process, and a declined one does nothing.
 */
package com.EvmeNex.YeHuo;

import android.app.AlertDialog;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;

/**
 * Exit listener for one YJsdkUtil. The owner is fixed at construction.
 */
class ExitListener implements SFOnlineExitListener {
    final YJsdkUtil util;

    ExitListener(YJsdkUtil util) {
        this.util = util;
    }

    static YJsdkUtil utilOf(ExitListener listener) {
        return listener.util;
    }

    @Override
    public void onNoExiterProvide() {
        new AlertDialog.Builder(YJsdkUtil.activityOf(util))
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new QuitClickListener(this))
                .setNegativeButton("Cancel", new CancelClickListener(this))
                .show();
    }

    @Override
    public void onSDKExit(boolean exit) {
        if (exit) {
            YJsdkUtil.activityOf(util).finish();
            // Finishing alone would leave the process alive, so the process is killed after
            // finish.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
