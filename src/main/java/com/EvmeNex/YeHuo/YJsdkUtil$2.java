package com.EvmeNex.YeHuo;

import android.widget.Toast;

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
    public void onLoginFailed(String s, Object obj) {
        Toast.makeText(YJsdkUtil.access$2(this$0), "Login failed: " + s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess(SFOnlineUser sfonlineuser, Object obj) {
        YJsdkUtil.access$1(this$0, sfonlineuser);
        this$0.LoginCheck(sfonlineuser);
    }

    @Override
    public void onLogout(Object obj) {
        YJsdkUtil.access$1(this$0, null);
        YJsdkUtil.access$2(this$0).runOnUiThread(new YJsdkUtil$2$1(this));
    }
}
