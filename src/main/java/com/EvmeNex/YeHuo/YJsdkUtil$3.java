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
    public void run() {
        String result = this$0.executeHttpGet(YJsdkUtil.access$3(this$0));
        YJsdkUtil.access$2(this$0).runOnUiThread("SUCCESS".equals(result)
                ? new YJsdkUtil$3$2(this, val$user) : new YJsdkUtil$3$1(this));
    }
}
