/*
 * Holds one field of the current ActivityThread together with the Instrumentation it held, and
 * swaps the value stored in that field. install wraps the saved instrumentation in a new
 * HookInstrumentation and writes the wrapper into the field. uninstall writes the saved instance
 * back. setField and setInstrumentation must be called before either of them, which is the order
 * ReflectionUtil.install uses.
 */
package com.veltevio.sdkf.hook;

import android.app.ActivityThread;
import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class FieldHook {
    private Instrumentation instrumentation;
    private Field field;
    private int index;
    private static Method[] declaredMethods = HookInstrumentation.class.getDeclaredMethods();
    public Instrumentation getInstrumentation() {
        return instrumentation;
    }
    public void setIndex(int i) {
        index = i;
    }
    public void setInstrumentation(Instrumentation instrumentation) {
        this.instrumentation = instrumentation;
    }
    public void setField(Field field) {
        this.field = field;
    }
    public Field getField() {
        return field;
    }
    public int getIndex() {
        return index;
    }
    @Override
    public boolean equals(Object obj) {
        // Equal only when the indices match, both hold the identical Instrumentation object, and
        // the fields are equal.
        return obj instanceof FieldHook other && index == other.index
                && instrumentation == other.instrumentation && field.equals(other.field);
    }
    public void install() {
        // Each install builds a fresh wrapper whose delegate is the saved original.
        HookInstrumentation hook = new HookInstrumentation();
        hook.setBaseInstrumentation(instrumentation);
        set(hook);
    }
    public void uninstall() {
        set(instrumentation);
    }
    /**
     * Always writes to the process's current ActivityThread rather than to a stored object. An
     * access failure is rethrown unchecked as IllegalStateException.
     */
    private void set(Instrumentation value) {
        try {
            field.setAccessible(true);
            field.set(ActivityThread.currentActivityThread(), value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
