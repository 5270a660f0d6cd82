package com.EvmeNex.YeHuo;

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
    public native void onResponse(String s, String s1);
}
