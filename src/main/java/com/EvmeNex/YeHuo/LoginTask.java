/*
 * Runnable that YJsdkUtil.login posts so the SFOnline login call runs on the activity's UI thread,
 * passing the string "Login".
 */
package com.EvmeNex.YeHuo;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;

class LoginTask implements Runnable {
    final YJsdkUtil util;

    LoginTask(YJsdkUtil util) {
        this.util = util;
    }

    @Override
    public void run() {
        SFOnlineHelper.login(YJsdkUtil.activityOf(util), "Login");
    }
}
