package com.EvmeNex.YeHuo;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;

/**
 * Runnable bound to one YJsdkUtil, fixed at construction.
 */
class YJsdkUtil$4 implements Runnable {
    final YJsdkUtil this$0;

    YJsdkUtil$4(YJsdkUtil util) {
        this$0 = util;
    }

    @Override
    public void run() {
        SFOnlineHelper.login(YJsdkUtil.access$2(this$0), "Login");
    }
}
