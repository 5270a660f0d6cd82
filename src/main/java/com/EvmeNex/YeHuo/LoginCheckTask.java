/*
 * Sends the login-check request from createLoginURL, then posts WelcomeTask to the activity's UI
 * thread when the reply is exactly SUCCESS, and CheckFailedTask otherwise.
 */
package com.EvmeNex.YeHuo;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

class LoginCheckTask implements Runnable {
    final YJsdkUtil util;
    private final SFOnlineUser user;

    LoginCheckTask(YJsdkUtil util, SFOnlineUser user) {
        this.util = util;
        this.user = user;
    }

    /**
     * Gives the tasks posted from run access to the same util and its activity.
     */
    static YJsdkUtil utilOf(LoginCheckTask task) {
        return task.util;
    }

    @Override
    public void run() {
        String result = util.executeHttpGet(YJsdkUtil.createLoginURL(util));
        // The literal comes first in the equals call, so a null reply counts as a failed check.
        YJsdkUtil.activityOf(util).runOnUiThread("SUCCESS".equals(result)
                ? new WelcomeTask(this, user) : new CheckFailedTask(this));
    }
}
