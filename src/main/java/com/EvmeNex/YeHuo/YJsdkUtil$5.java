package com.EvmeNex.YeHuo;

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
    public native void onNoExiterProvide();

    @Override
    public native void onSDKExit(boolean flag);
}
