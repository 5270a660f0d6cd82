/*
 * Takes the SDK's init answer. A result equal to success in any letter case marks the util ready
 * and has it register its login listener, and any other result shows a toast carrying the message.
 */
package com.EvmeNex.YeHuo;

import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineInitListener;

/**
 * Init listener for one YJsdkUtil, fixed in util when it is constructed.
 */
class InitListener implements SFOnlineInitListener
{
    final YJsdkUtil util;

    InitListener(YJsdkUtil util) {
        this.util = util;
    }

    @Override
    public void onResponse(String result, String message) {
        if ("success".equalsIgnoreCase(result)) {
            util.sdkInitOk = true;
            YJsdkUtil.setLoginListener(util);
        } else {
            Toast.makeText(YJsdkUtil.activityOf(util), "SDK start failed: " + message, Toast.LENGTH_SHORT).show();
        }
    }
}
