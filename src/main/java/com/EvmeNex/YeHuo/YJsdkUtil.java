/*
 * Wraps the SFOnline helper for one Activity. The lifecycle methods forward to the matching helper
 * calls, pay adds the fixed server callback URL, and login, logout and exit start the helper's
 * flows. Login results come back through a LoginListener, which stores the user here through
 * setUser and starts LoginCheck. The package-level static bridges give the listener and task
 * classes access to the activity, the user and private helpers. The single instance is created by
 * the first getInstance call and keeps that first activity for its whole life.
 */
package com.EvmeNex.YeHuo;

import android.app.Activity;
import android.net.Uri;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import com.veltevio.sdkf.util.FileUtil;

import java.io.InputStream;
import java.net.URL;

public class YJsdkUtil {
    protected static final String TAG ="YJsdkUtil";
    private static  YJsdkUtil mYJsdkUtil;
    private Activity mActivity;
    /**
     * Null until setUser stores a user.
     */
    private SFOnlineUser mUser = null;

    public static final String CP_PAY_CALLBACK = "http://game-server.example/callback/yjsdk/callback.php";

    public static final String CP_LOGIN_CHECK_URL = "http://game-server.example/callback/yjsdk/logincheck.php";

    public static final String CP_PAY_VERIFY = "http://game-server.example/callback/yjsdk/statistics_verify.php";
    boolean sdkInitOk = false;
    private void setLoginListener() {
        SFOnlineHelper.setLoginListener(mActivity, new LoginListener(this));
    }
    private YJsdkUtil(Activity mActivity) {
        super();
        this.mActivity = mActivity;
    }

    /**
     * Static bridges that let other classes in this package reach private members. setUser
     * overwrites the stored user and accepts null.
     */
    static void setLoginListener(YJsdkUtil util) {
        util.setLoginListener();
    }

    static void setUser(YJsdkUtil util, SFOnlineUser mUser) {
        util.mUser = mUser;
    }

    static Activity activityOf(YJsdkUtil util) {
        return util.mActivity;
    }

    static String createLoginURL(YJsdkUtil util) {
        return util.createLoginURL();
    }

    /**
     * Lazy and unsynchronized: later calls return the first instance and ignore their argument, so
     * a new Activity never replaces the stored one.
     */
    public static YJsdkUtil getInstance(Activity mActivity) {
        if (mYJsdkUtil == null) {
            mYJsdkUtil = new YJsdkUtil(mActivity);
        }
        return mYJsdkUtil;
    }
    public void onCreate() {
        // The InitListener receives this util, so its callbacks can reach the same activity and
        // state.
        SFOnlineHelper.onCreate(mActivity, new InitListener(this));
    }
    public void onDestroy() {
        SFOnlineHelper.onDestroy(mActivity);
    }
    public void pay(String price, String itemName, String callBackInfo, SFOnlinePayResultListener listener) {
        // The server callback URL is always CP_PAY_CALLBACK; the caller supplies only price, item
        // name, callback info and the result listener.
        SFOnlineHelper.pay(mActivity, price, itemName, callBackInfo, CP_PAY_CALLBACK, listener);
    }
    public void onRestart() {
        SFOnlineHelper.onRestart(mActivity);
    }
    public void onResume() {
        SFOnlineHelper.onResume(mActivity);
    }
    public void LoginCheck(SFOnlineUser user) {
        // Each call starts a new plain thread, so the network check stays off the UI thread;
        // separate calls are not coordinated with each other.
        new Thread(new LoginCheckTask(this, user)).start();
    }
    /**
     * Needs mUser to be set, because a null user throws NullPointerException here. Each value is
     * percent-encoded by Uri.encode, so a token such as a+b is sent as a%2Bb.
     */
    private String createLoginURL() {
        return CP_LOGIN_CHECK_URL + "?channel=" + Uri.encode(mUser.channelId)
                + "&uid=" + Uri.encode(mUser.channelUserId) + "&token=" + Uri.encode(mUser.token);
    }
    public void onStop() {
        SFOnlineHelper.onStop(mActivity);
    }
    /**
     * Blocks until the whole body is read, so it belongs off the UI thread. It passes the stream
     * and "UTF-8" to FileUtil.a and returns that result. Any exception, such as a bad URL or a
     * network error, gives null. The stream is closed in every case.
     */
    public String executeHttpGet(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return FileUtil.a(in, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }
    public void exit() {
        SFOnlineHelper.exit(mActivity, new ExitListener(this));
    }
    public void onPause() {
        SFOnlineHelper.onPause(mActivity);
    }
    public void login() {
        // Posting LoginTask lets callers on any thread start login, while the helper call itself
        // runs on the UI thread.
        mActivity.runOnUiThread(new LoginTask(this));
    }
    public void logout() {
        SFOnlineHelper.logout(mActivity, "Logout");
    }
}
