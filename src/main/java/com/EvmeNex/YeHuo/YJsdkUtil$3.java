package com.EvmeNex.YeHuo;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

/**
 * Runnable tied to one YJsdkUtil and one user. Neither can change after construction.
 */
class YJsdkUtil$3 implements Runnable {
    final YJsdkUtil this$0;
    private final SFOnlineUser val$user;

    YJsdkUtil$3(YJsdkUtil util, SFOnlineUser user) {
        this$0 = util;
        val$user = user;
    }

    /**
     * Returns the owning YJsdkUtil to code outside this class.
     */
    static YJsdkUtil access$0(YJsdkUtil$3 outer) {
        return outer.this$0;
    }

    @Override
    public native void run();
}
