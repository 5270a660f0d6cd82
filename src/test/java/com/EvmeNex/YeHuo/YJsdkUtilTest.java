package com.EvmeNex.YeHuo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import com.snowfish.cn.ganga.helper.*;
import com.veltevio.sdkf.hook.*;
import com.veltevio.sdkf.reflect.Reflector;
import gameserver.GameServer;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class YJsdkUtilTest {
    private Activity activity;
    private YJsdkUtil util;

    @BeforeClass
    public static void startServer() throws Exception {
        // The server binds to the port in the http.proxyPort property. If that property is unset,
        // Integer.getInteger returns null and unboxing it throws NullPointerException before any
        // test runs.
        GameServer.start(Integer.getInteger("http.proxyPort"));
    }

    @Before
    public void setUp() throws Exception {
        // Reset clears the static util field, so getInstance below cannot hand back a util left by
        // an earlier test.
        Statics.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        util = YJsdkUtil.getInstance(activity);
        util.onCreate();
    }

    private SFOnlineUser user() {
        // Reads the private mUser field by reflection, which is null while no one is signed in.
        return (SFOnlineUser) Reflector.forObject(util).get("mUser");
    }

    private static String awaitToast() throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // round so runnables posted from other threads get to run. It returns null if no toast
        // ever appears.
        for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        String text = ShadowToast.getTextOfLatestToast();
        // The reset makes the next call wait for a new toast instead of returning this one again.
        ShadowToast.reset();
        return text;
    }

    @Test
    public void loginIsCheckedOverHttpByTheServerThenWelcomedOrTold() throws Exception {
        util.login();
        assertEquals("Welcome, Player", awaitToast());
        SFOnlineUser forged = new SFOnlineUser(user().channelId, user().channelUserId, "Eve", "forged");
        YJsdkUtil.setUser(util, forged);
        util.LoginCheck(forged);
        assertEquals("Login check failed", awaitToast());
        // The server has no handler for this path, and the test expects executeHttpGet to give
        // null for it.
        assertNull(util.executeHttpGet("http://game-server.example/missing"));
    }

    @Test
    public void logoutClearsTheUserAndSignsInAgain() throws Exception {
        util.login();
        awaitToast();
        String token = user().token;
        util.logout();
        assertNull(user());
        assertEquals("Welcome, Player", awaitToast());
        assertNotEquals(token, user().token);
    }

    @Test
    public void payGoesToTheSdkAndTheGameHearsUnpaid() {
        List<String> heard = new ArrayList<>();
        util.pay("600", "Gems", "order-7", heard::add);
        assertEquals(List.of("unpaid"), heard);
        assertTrue(SFOnlineHelper.calls.contains("pay 600 Gems order-7 " + YJsdkUtil.CP_PAY_CALLBACK));
    }

    @Test
    public void exitFinishesOnlyWhenConfirmed() {
        util.exit();
        // Cancel only dismisses the dialog, and onSDKExit(false) on a new listener must not finish
        // the activity either.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        new ExitListener(util).onSDKExit(false);
        assertFalse(activity.isFinishing());
        util.exit();
        // Quit runs onSDKExit(true). Robolectric's ShadowProcess records the kill instead of
        // ending the test JVM.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void theLauncherStartsTheSdkAndTheHookAndBackAsksToExit() throws Exception {
        // A second reset drops the util and call log built in setUp, so the launcher activity gets
        // its own util and the log holds only this test's calls.
        Statics.reset();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup runs create, start and resume. No onStart shows in the log because MainActivity
        // forwards none.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        assertTrue(YJsdkUtil.getInstance(controller.get()).sdkInitOk);
        assertTrue(InstrumentationHolder.getInstance().getInstrumentation() instanceof HookInstrumentation);
        controller.get().onBackPressed();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        controller.pause().stop().restart().pause().stop().destroy();
        assertTrue(controller.get().isDestroyed());
        // exit falls between onResume and the first onPause because of the back press, and the
        // lifecycle path includes one restart.
        assertEquals(List.of("onCreate", "setLoginListener", "onResume", "exit", "onPause", "onStop", "onRestart",
                "onPause", "onStop", "onDestroy"), SFOnlineHelper.calls);
    }
}
