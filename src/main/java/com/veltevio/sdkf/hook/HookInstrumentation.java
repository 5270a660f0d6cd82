package com.veltevio.sdkf.hook;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Instrumentation;
import android.app.UiAutomation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.veltevio.sdkf.plugin.FlagSet;

/**
 * Instrumentation subclass that holds a base and a fallback Instrumentation. Both are null until
 * their setters run.
 */
public class HookInstrumentation extends Instrumentation {

    private Instrumentation fallbackInstrumentation;
    private FlagSet monitorFlags;
    private Instrumentation baseInstrumentation;

    public HookInstrumentation() {
        // 20 is only the starting capacity of the flag set, not a limit.
        monitorFlags = new FlagSet(20);
    }

    public native void setBaseInstrumentation(Instrumentation instrumentation);
    public native void setFallbackInstrumentation(Instrumentation instrumentation);
    @Override
    public native Activity waitForMonitorWithTimeout(ActivityMonitor activitymonitor, long l);
    @Override
    public native boolean isProfiling();
    @Override
    public native void startProfiling();
    @Override
    public native void stopProfiling();
    @Override
    public native void setInTouchMode(boolean flag);
    @Override
    public native void waitForIdle(Runnable runnable);
    @Override
    public native void waitForIdleSync();
    /**
     * Per the Instrumentation contract, the calling thread blocks until the runnable finishes on
     * the main thread. Calling it from the main thread would wait on itself.
     */
    @Override
    public native void runOnMainSync(Runnable runnable);
    @Override
    public native Activity startActivitySync(Intent intent);
    @Override
    public native void addMonitor(ActivityMonitor activitymonitor);
    @Override
    public native ActivityMonitor addMonitor(IntentFilter intentfilter, ActivityResult activityresult, boolean flag);
    @Override
    public native ActivityMonitor addMonitor(String s, ActivityResult activityresult, boolean flag);
    /**
     * i is the minimum number of hits the monitor must have.
     */
    @Override
    public native boolean checkMonitorHit(ActivityMonitor activitymonitor, int i);
    @Override
    public native Activity waitForMonitor(ActivityMonitor activitymonitor);
    @Override
    public native void removeMonitor(ActivityMonitor activitymonitor);
    @Override
    public native boolean invokeMenuActionSync(Activity activity, int i, int j);
    @Override
    public native boolean invokeContextMenuAction(Activity activity, int i, int flag);
    @Override
    public native void sendStringSync(String s);
    @Override
    public native void sendKeySync(KeyEvent keyevent);
    @Override
    public native void sendKeyDownUpSync(int i);
    @Override
    public native void sendCharacterSync(int i);
    @Override
    public native void sendPointerSync(MotionEvent motionevent);
    @Override
    public native void sendTrackballEventSync(MotionEvent motionevent);
    /**
     * The framework calls this pair to create the Application and then start it, but only when
     * this object is the process's Instrumentation.
     */
    @Override
    public native Application newApplication(ClassLoader classloader, String s, Context context);
    @Override
    public native void callApplicationOnCreate(Application application);
    /**
     * Called for every Activity the framework creates. Returning null or throwing breaks that
     * launch.
     */
    @Override
    public native Activity newActivity(ClassLoader classloader, String s, Intent intent);
    /**
     * Overload with the framework's full ten-argument newActivity signature.
     */
    @Override
    public native Activity newActivity(Class class1, Context context, IBinder ibinder, Application application, Intent intent, ActivityInfo activityinfo, CharSequence charsequence, Activity activity, String s, Object obj);
    /**
     * The framework calls these lifecycle hooks on the main thread, once per Activity transition,
     * in lifecycle order.
     */
    @Override
    public native void callActivityOnCreate(Activity activity, Bundle bundle);
    @Override
    public native void callActivityOnDestroy(Activity activity);
    @Override
    public native void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle);
    @Override
    public native void callActivityOnPostCreate(Activity activity, Bundle bundle);
    @Override
    public native void callActivityOnNewIntent(Activity activity, Intent intent);
    @Override
    public native void callActivityOnStart(Activity activity);
    @Override
    public native void callActivityOnRestart(Activity activity);
    @Override
    public native void callActivityOnResume(Activity activity);
    @Override
    public native void callActivityOnStop(Activity activity);
    @Override
    public native void callActivityOnSaveInstanceState(Activity activity, Bundle bundle);
    @Override
    public native void callActivityOnPause(Activity activity);
    @Override
    public native void callActivityOnUserLeaving(Activity activity);
    public native ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Activity activity, Intent intent, int i);
    @Override
    public native ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Activity activity, Intent intent, int i, Bundle bundle);
    public native ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Fragment fragment, Intent intent, int i);
    public native ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Fragment fragment, Intent intent, int i, Bundle bundle);
    @Override
    public native void onStart();
    @Override
    public native void start();
    @Override
    public native void finish(int i, Bundle bundle);
    @Override
    public native void sendStatus(int i, Bundle bundle);
    @Override
    public native Bundle getAllocCounts();
    @Override
    public native Bundle getBinderCounts();
    @Override
    public native UiAutomation getUiAutomation();
    /**
     * Per the Instrumentation contract, returning true marks the exception as handled and lets
     * execution continue.
     */
    @Override
    public native boolean onException(Object obj, Throwable throwable);
    @Override
    public native void onCreate(Bundle bundle);
    @Override
    public native void onDestroy();
    @Override
    public native Context getContext();
    @Override
    public native ComponentName getComponentName();
    @Override
    public native Context getTargetContext();
    @Override
    public native void setAutomaticPerformanceSnapshots();
    @Override
    public native void startPerformanceSnapshot();
    @Override
    public native void endPerformanceSnapshot();
    @Override
    public native void startAllocCounting();
    @Override
    public native void stopAllocCounting();
}
