/*
 * Greets the signed-in user by name in a short toast. It uses the activity reached through the
 * LoginCheckTask that posted it to the UI thread.
 */
package com.EvmeNex.YeHuo;

import android.widget.Toast;

import com.snowfish.cn.ganga.helper.SFOnlineUser;

class WelcomeTask implements Runnable {
    final LoginCheckTask outer;
    private final SFOnlineUser user;

    WelcomeTask(LoginCheckTask outer, SFOnlineUser user) {
        this.outer = outer;
        this.user = user;
    }

    @Override
    public void run() {
        // A null userName still shows, as "Welcome, null".
        Toast.makeText(YJsdkUtil.activityOf(LoginCheckTask.utilOf(outer)), "Welcome, " + user.userName,
                Toast.LENGTH_SHORT).show();
    }
}
