// Stand-in for the channel SDK, which no registry serves: sign-in gives a user from settings with a
// fresh token, pay answers unpaid, exit has no screen of its own. Each call is noted in calls.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SFOnlineHelper {
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    private static final Set<String> signedIn = ConcurrentHashMap.newKeySet();
    private static SFOnlineLoginListener loginListener;

    public static void onCreate(Activity activity, SFOnlineInitListener listener) {
        calls.add("onCreate");
        listener.onResponse("success", "");
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        calls.add("setLoginListener");
        loginListener = listener;
    }

    public static void login(Activity activity, Object customParams) {
        calls.add("login");
        SFOnlineUser user = new SFOnlineUser(System.getProperty("sfonline.channelId", "local"),
                System.getProperty("sfonline.userId", "1001"), System.getProperty("sfonline.userName", "Player"),
                UUID.randomUUID().toString());
        signedIn.add(user.channelId + "/" + user.channelUserId + "/" + user.token);
        new Handler(Looper.getMainLooper()).post(() -> loginListener.onLoginSuccess(user, customParams));
    }

    public static void logout(Activity activity, Object customParams) {
        calls.add("logout");
        loginListener.onLogout(customParams);
    }

    public static void pay(Activity activity, String price, String itemName, String callBackInfo, String callBackUrl,
                           SFOnlinePayResultListener listener) {
        calls.add("pay " + price + " " + itemName + " " + callBackInfo + " " + callBackUrl);
        listener.onFailed("unpaid");
    }

    public static void exit(Activity activity, SFOnlineExitListener listener) {
        calls.add("exit");
        listener.onNoExiterProvide();
    }

    public static void onStop(Activity activity) {
        calls.add("onStop");
    }

    public static void onResume(Activity activity) {
        calls.add("onResume");
    }

    public static void onPause(Activity activity) {
        calls.add("onPause");
    }

    public static void onRestart(Activity activity) {
        calls.add("onRestart");
    }

    public static void onDestroy(Activity activity) {
        calls.add("onDestroy");
    }

    /**
     * The channel's token check, for the game server stand-in.
     */
    public static boolean isSignedIn(String channelId, String channelUserId, String token) {
        return signedIn.contains(channelId + "/" + channelUserId + "/" + token);
    }
}
