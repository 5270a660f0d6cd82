package com.EvmeNex.YeHuo;

import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

/**
 * Login listener for one YJsdkUtil. The owner is fixed at construction and cannot be reassigned.
 */
class YJsdkUtil$2 implements SFOnlineLoginListener
{
    final YJsdkUtil this$0;

    YJsdkUtil$2(YJsdkUtil util) {
        this$0 = util;
    }

    /**
     * Returns the owning YJsdkUtil to code outside this class.
     */
    static YJsdkUtil access$0(YJsdkUtil$2 outer) {
        return outer.this$0;
    }

    @Override
    public native void onLoginFailed(String s, Object obj);

    @Override
    public native void onLoginSuccess(SFOnlineUser sfonlineuser, Object obj);

    @Override
    public native void onLogout(Object obj);
}
