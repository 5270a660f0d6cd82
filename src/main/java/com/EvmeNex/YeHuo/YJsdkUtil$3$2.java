package com.EvmeNex.YeHuo;

import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

/**
 * Runnable bound to its creator and to one user. Both fields are final.
 */
class YJsdkUtil$3$2 implements Runnable {
    final YJsdkUtil$3 this$1;
    private final SFOnlineUser val$user;

    YJsdkUtil$3$2(YJsdkUtil$3 outer, SFOnlineUser user) {
        this$1 = outer;
        val$user = user;
    }

    @Override
    public void run() {
        Toast.makeText(YJsdkUtil.access$2(YJsdkUtil$3.access$0(this$1)), "Welcome, " + val$user.userName,
                Toast.LENGTH_SHORT).show();
    }
}
