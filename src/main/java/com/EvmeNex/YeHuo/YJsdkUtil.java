package com.EvmeNex.YeHuo;

import android.app.Activity;

import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

/**
 * Holds one game SDK session tied to an Activity. The constructor is private, so getInstance is
 * the only way to get an instance.
 */
public class YJsdkUtil {
    protected static final String TAG ="YJsdkUtil";
    private static  YJsdkUtil mYJsdkUtil;
    private Activity mActivity;
    /**
     * Null until access$1 stores a user.
     */
    private SFOnlineUser mUser = null;

    public static final String CP_PAY_CALLBACK = "http://game-server.example/callback/yjsdk/callback.php";

    public static final String CP_LOGIN_CHECK_URL = "http://game-server.example/callback/yjsdk/logincheck.php";

    public static final String CP_PAY_VERIFY = "http://game-server.example/callback/yjsdk/statistics_verify.php";
    /**
     * Starts false. It is package-private, so any class in this package can read or set it
     * directly.
     */
    boolean sdkInitOk = false;
    private native void setLoginListener();
    private YJsdkUtil(Activity mActivity) {
        super();
        this.mActivity = mActivity;
    }

    /**
     * Static bridges that let other classes in this package reach private members. access$1
     * overwrites the stored user and accepts null.
     */
    static void access$0(YJsdkUtil util) {
        util.setLoginListener();
    }

    static void access$1(YJsdkUtil util, SFOnlineUser mUser) {
        util.mUser = mUser;
    }

    static Activity access$2(YJsdkUtil util) {
        return util.mActivity;
    }

    static String access$3(YJsdkUtil util) {
        return util.createLoginURL();
    }

    public static native YJsdkUtil getInstance(Activity mActivity);
    public native void onCreate();
    public native void onDestroy();
    public native void pay(String s, String s1, String s2,SFOnlinePayResultListener sfonlinepayresultlistener);
    public native void onRestart();
    public native void onResume();
    public native void LoginCheck(SFOnlineUser mUser);
    private native String createLoginURL();
    public native void onStop();
    public native String executeHttpGet(String s);
    public native void exit();
    public native void onPause();
    public native void login();
    public native void logout();
}
