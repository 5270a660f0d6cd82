/*
 * Eager singleton that reads and writes the mInstrumentation field of the current ActivityThread
 * through a Reflector bound when the class is initialised. ReflectionUtil uses it to check whether
 * the hook is already installed and to restore the wrapped base on uninstall.
 */
package com.veltevio.sdkf.hook;

import android.app.ActivityThread;
import android.app.Instrumentation;

import com.veltevio.sdkf.reflect.Reflector;

public final class InstrumentationHolder {
    private static InstrumentationHolder instance = new InstrumentationHolder();
    private Reflector helper;

    private InstrumentationHolder() {
        // The ActivityThread is captured once here, so every later get and set works on that same
        // object.
        helper = Reflector.forObject(ActivityThread.currentActivityThread());
    }

    public static InstrumentationHolder getInstance() {
        return instance;
    }
    public Instrumentation getInstrumentation() {
        return (Instrumentation) helper.get("mInstrumentation");
    }
    public void setInstrumentation(Instrumentation instrumentation) {
        helper.set("mInstrumentation", instrumentation);
    }
}
