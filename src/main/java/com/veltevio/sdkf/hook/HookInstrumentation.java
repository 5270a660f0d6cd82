/*
 * Instrumentation that delegates every call to a wrapped instance and adds one behaviour for
 * activity classes the given class loader cannot find. newActivity then asks DefaultClassResolver
 * for the class, builds the activity with that class's loader and records it by identity hash.
 * callActivityOnCreate later replaces the base context of a recorded activity with a HookContext
 * before it forwards the call. The delegate is the base set by FieldHook.install, or the fallback
 * while no base is set. The Fragment and six-argument execStartActivity overloads carry no
 * @Override and adapt their calls to other delegate signatures.
 */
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
import com.veltevio.sdkf.reflect.Reflector;
import com.veltevio.sdkf.resolver.DefaultClassResolver;

public class HookInstrumentation extends Instrumentation {

    /**
     * Delegate used only while baseInstrumentation is null.
     */
    private Instrumentation fallbackInstrumentation;
    /**
     * Identity hash codes of activities built from a resolver-supplied class; newActivity adds
     * them and callActivityOnCreate checks them. Entries are only ever added.
     */
    private FlagSet monitorFlags;
    /**
     * Primary delegate; FieldHook.install sets it to the instrumentation the ActivityThread held
     * before the swap. ReflectionUtil.uninstall reads this field by name, so renaming it breaks
     * uninstall.
     */
    private Instrumentation baseInstrumentation;

    public HookInstrumentation() {
        // An initial capacity of 20 is only a starting size; the underlying sparse array grows as
        // entries are added.
        monitorFlags = new FlagSet(20);
    }

    public void setBaseInstrumentation(Instrumentation instrumentation) {
        baseInstrumentation = instrumentation;
    }
    public void setFallbackInstrumentation(Instrumentation instrumentation) {
        fallbackInstrumentation = instrumentation;
    }

    /**
     * The base wins whenever it is set. If neither delegate is set, every forwarding call throws
     * NullPointerException.
     */
    private Instrumentation base() {
        return baseInstrumentation != null ? baseInstrumentation : fallbackInstrumentation;
    }
    /**
     * This override and every other unmarked override below pass their arguments straight to
     * base() and return its result unchanged.
     */
    @Override
    public Activity waitForMonitorWithTimeout(ActivityMonitor activitymonitor, long l) {
        return base().waitForMonitorWithTimeout(activitymonitor, l);
    }
    @Override
    public boolean isProfiling() {
        return base().isProfiling();
    }
    @Override
    public void startProfiling() {
        base().startProfiling();
    }
    @Override
    public void stopProfiling() {
        base().stopProfiling();
    }
    @Override
    public void setInTouchMode(boolean flag) {
        base().setInTouchMode(flag);
    }
    @Override
    public void waitForIdle(Runnable runnable) {
        base().waitForIdle(runnable);
    }
    @Override
    public void waitForIdleSync() {
        base().waitForIdleSync();
    }
    @Override
    public void runOnMainSync(Runnable runnable) {
        base().runOnMainSync(runnable);
    }
    @Override
    public Activity startActivitySync(Intent intent) {
        return base().startActivitySync(intent);
    }
    @Override
    public void addMonitor(ActivityMonitor activitymonitor) {
        base().addMonitor(activitymonitor);
    }
    @Override
    public ActivityMonitor addMonitor(IntentFilter intentfilter, ActivityResult activityresult, boolean flag) {
        return base().addMonitor(intentfilter, activityresult, flag);
    }
    @Override
    public ActivityMonitor addMonitor(String s, ActivityResult activityresult, boolean flag) {
        return base().addMonitor(s, activityresult, flag);
    }
    @Override
    public boolean checkMonitorHit(ActivityMonitor activitymonitor, int i) {
        return base().checkMonitorHit(activitymonitor, i);
    }
    @Override
    public Activity waitForMonitor(ActivityMonitor activitymonitor) {
        return base().waitForMonitor(activitymonitor);
    }
    @Override
    public void removeMonitor(ActivityMonitor activitymonitor) {
        base().removeMonitor(activitymonitor);
    }
    @Override
    public boolean invokeMenuActionSync(Activity activity, int i, int j) {
        return base().invokeMenuActionSync(activity, i, j);
    }
    @Override
    public boolean invokeContextMenuAction(Activity activity, int i, int flag) {
        return base().invokeContextMenuAction(activity, i, flag);
    }
    @Override
    public void sendStringSync(String s) {
        base().sendStringSync(s);
    }
    @Override
    public void sendKeySync(KeyEvent keyevent) {
        base().sendKeySync(keyevent);
    }
    @Override
    public void sendKeyDownUpSync(int i) {
        base().sendKeyDownUpSync(i);
    }
    @Override
    public void sendCharacterSync(int i) {
        base().sendCharacterSync(i);
    }
    @Override
    public void sendPointerSync(MotionEvent motionevent) {
        base().sendPointerSync(motionevent);
    }
    @Override
    public void sendTrackballEventSync(MotionEvent motionevent) {
        base().sendTrackballEventSync(motionevent);
    }
    @Override
    public Application newApplication(ClassLoader classloader, String s, Context context) {
        // The delegate's newApplication declares checked reflective exceptions, but this override
        // declares none, so they are rethrown wrapped in IllegalStateException.
        try {
            return base().newApplication(classloader, s, context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public void callApplicationOnCreate(Application application) {
        base().callApplicationOnCreate(application);
    }
    @Override
    public Activity newActivity(ClassLoader classloader, String s, Intent intent) {
        try {
            try {
                // Only a probe. If the host class loader can load the name, the activity is
                // created normally by the delegate and is not recorded.
                classloader.loadClass(s);
                return base().newActivity(classloader, s, intent);
            } catch (ClassNotFoundException e) {
                // Handles classes outside the host by asking the resolver that PluginLoader fills
                // with plugin class loaders. With no match, the original ClassNotFoundException is
                // rethrown and then wrapped below.
                Class<?> pluginClass = DefaultClassResolver.getInstance().findClass(s);
                if (pluginClass == null) {
                    throw e;
                }
                // Passing the found class's own loader lets the delegate instantiate it; the
                // intent is passed on unchanged.
                Activity activity = base().newActivity(pluginClass.getClassLoader(), s, intent);
                // The identity hash marks this exact object, so callActivityOnCreate can swap its
                // context before onCreate runs.
                monitorFlags.add(System.identityHashCode(activity));
                return activity;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public Activity newActivity(Class class1, Context context, IBinder ibinder, Application application, Intent intent, ActivityInfo activityinfo, CharSequence charsequence, Activity activity, String s, Object obj) {
        try {
            return base().newActivity(class1, context, ibinder, application, intent, activityinfo, charsequence, activity, s, obj);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
    @Override
    public void callActivityOnCreate(Activity activity, Bundle bundle) {
        // Has to run before the delegate's callActivityOnCreate, because onCreate usually inflates
        // the layout and the replaced mBase then supplies the HookContext inflater. Only
        // activities recorded in newActivity are changed, and mBase is the ContextWrapper field
        // that holds the base context.
        if (monitorFlags.contains(System.identityHashCode(activity))) {
            Reflector.forObject(activity).set("mBase", new HookContext(activity.getBaseContext()));
        }
        base().callActivityOnCreate(activity, bundle);
    }
    @Override
    public void callActivityOnDestroy(Activity activity) {
        base().callActivityOnDestroy(activity);
    }
    @Override
    public void callActivityOnRestoreInstanceState(Activity activity, Bundle bundle) {
        base().callActivityOnRestoreInstanceState(activity, bundle);
    }
    @Override
    public void callActivityOnPostCreate(Activity activity, Bundle bundle) {
        base().callActivityOnPostCreate(activity, bundle);
    }
    @Override
    public void callActivityOnNewIntent(Activity activity, Intent intent) {
        base().callActivityOnNewIntent(activity, intent);
    }
    @Override
    public void callActivityOnStart(Activity activity) {
        base().callActivityOnStart(activity);
    }
    @Override
    public void callActivityOnRestart(Activity activity) {
        base().callActivityOnRestart(activity);
    }
    @Override
    public void callActivityOnResume(Activity activity) {
        base().callActivityOnResume(activity);
    }
    @Override
    public void callActivityOnStop(Activity activity) {
        base().callActivityOnStop(activity);
    }
    @Override
    public void callActivityOnSaveInstanceState(Activity activity, Bundle bundle) {
        base().callActivityOnSaveInstanceState(activity, bundle);
    }
    @Override
    public void callActivityOnPause(Activity activity) {
        base().callActivityOnPause(activity);
    }
    @Override
    public void callActivityOnUserLeaving(Activity activity) {
        base().callActivityOnUserLeaving(activity);
    }
    /**
     * Form without an options Bundle; it forwards to the seven-argument override with null
     * options.
     */
    public ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Activity activity, Intent intent, int i) {
        return execStartActivity(context, ibinder, ibinder1, activity, intent, i, null);
    }
    @Override
    public ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Activity activity, Intent intent, int i, Bundle bundle) {
        return base().execStartActivity(context, ibinder, ibinder1, activity, intent, i, bundle);
    }
    public ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Fragment fragment, Intent intent, int i) {
        // Fragment form without options; it forwards to the seven-argument Fragment form with null
        // options.
        return execStartActivity(context, ibinder, ibinder1, fragment, intent, i, null);
    }
    public ActivityResult execStartActivity(Context context, IBinder ibinder, IBinder ibinder1, Fragment fragment, Intent intent, int i, Bundle bundle) {
        // Reads the fragment's private mWho by reflection and calls the delegate's String-target
        // overload, which identifies the caller by that id instead of by an Activity.
        String who = (String) Reflector.forObject(fragment).get("mWho");
        return base().execStartActivity(context, ibinder, ibinder1, who, intent, i, bundle);
    }
    @Override
    public void onStart() {
        base().onStart();
    }
    @Override
    public void start() {
        base().start();
    }
    @Override
    public void finish(int i, Bundle bundle) {
        base().finish(i, bundle);
    }
    @Override
    public void sendStatus(int i, Bundle bundle) {
        base().sendStatus(i, bundle);
    }
    @Override
    public Bundle getAllocCounts() {
        return base().getAllocCounts();
    }
    @Override
    public Bundle getBinderCounts() {
        return base().getBinderCounts();
    }
    @Override
    public UiAutomation getUiAutomation() {
        return base().getUiAutomation();
    }
    /**
     * The delegate's answer decides whether the framework treats the exception as handled, so it
     * is returned as is.
     */
    @Override
    public boolean onException(Object obj, Throwable throwable) {
        return base().onException(obj, throwable);
    }
    @Override
    public void onCreate(Bundle bundle) {
        base().onCreate(bundle);
    }
    @Override
    public void onDestroy() {
        base().onDestroy();
    }
    @Override
    public Context getContext() {
        return base().getContext();
    }
    @Override
    public ComponentName getComponentName() {
        return base().getComponentName();
    }
    @Override
    public Context getTargetContext() {
        return base().getTargetContext();
    }
    @Override
    public void setAutomaticPerformanceSnapshots() {
        base().setAutomaticPerformanceSnapshots();
    }
    @Override
    public void startPerformanceSnapshot() {
        base().startPerformanceSnapshot();
    }
    @Override
    public void endPerformanceSnapshot() {
        base().endPerformanceSnapshot();
    }
    @Override
    public void startAllocCounting() {
        base().startAllocCounting();
    }
    @Override
    public void stopAllocCounting() {
        base().stopAllocCounting();
    }
}
