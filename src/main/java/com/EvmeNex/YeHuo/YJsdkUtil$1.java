package com.EvmeNex.YeHuo;

import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineInitListener;

/**
 * Init listener for one YJsdkUtil, fixed in this$0 when it is constructed.
 */
class YJsdkUtil$1 implements SFOnlineInitListener
{
    final YJsdkUtil this$0;

    YJsdkUtil$1(YJsdkUtil util) {
        this$0 = util;
    }

    @Override
    public void onResponse(String s, String s1) {
        if ("success".equalsIgnoreCase(s)) {
            this$0.sdkInitOk = true;
            YJsdkUtil.access$0(this$0);
        } else {
            Toast.makeText(YJsdkUtil.access$2(this$0), "SDK start failed: " + s1, Toast.LENGTH_SHORT).show();
        }
    }
}
