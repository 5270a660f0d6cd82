/*
 * Receives SFOnline login events for one YJsdkUtil. A failure shows a short toast with the reason.
 * A success stores the user and starts the login check. A logout clears the stored user and runs a
 * LoginAgainTask on the activity's UI thread.
 */
package com.EvmeNex.YeHuo;

import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

class LoginListener implements SFOnlineLoginListener
{
    final YJsdkUtil util;

    LoginListener(YJsdkUtil util) {
        this.util = util;
    }

    static YJsdkUtil utilOf(LoginListener listener) {
        return listener.util;
    }

    @Override
    public void onLoginFailed(String reason, Object customParams) {
        Toast.makeText(YJsdkUtil.activityOf(util), "Login failed: " + reason, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginSuccess(SFOnlineUser user, Object customParams) {
        // Stores the user first, so the util holds it before the login check thread starts.
        YJsdkUtil.setUser(util, user);
        util.LoginCheck(user);
    }

    @Override
    public void onLogout(Object customParams) {
        YJsdkUtil.setUser(util, null);
        YJsdkUtil.activityOf(util).runOnUiThread(new LoginAgainTask(this));
    }
}
