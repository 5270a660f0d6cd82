package com.EvmeNex.YeHuo;

import android.app.Activity;
import android.app.AlertDialog;

import com.snowfish.cn.ganga.helper.SFOnlineExitListener;

/**
 * Exit listener for one YJsdkUtil. The owner is fixed at construction.
 */
class YJsdkUtil$5 implements SFOnlineExitListener {
    final YJsdkUtil this$0;

    YJsdkUtil$5(YJsdkUtil util) {
        this$0 = util;
    }

    static YJsdkUtil access$0(YJsdkUtil$5 outer) {
        return outer.this$0;
    }

    @Override
    public void onNoExiterProvide() {
        new AlertDialog.Builder(YJsdkUtil.access$2(this$0))
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new YJsdkUtil$5$1(this))
                .setNegativeButton("Cancel", new YJsdkUtil$5$2(this))
                .show();
    }

    @Override
    public void onSDKExit(boolean flag) {
        if (flag) {
            Activity activity = YJsdkUtil.access$2(this$0);
            activity.finish();
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
