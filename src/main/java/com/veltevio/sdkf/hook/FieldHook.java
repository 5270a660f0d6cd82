package com.veltevio.sdkf.hook;

import android.app.Instrumentation;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Pairs a reflected Field with an Instrumentation value and an int index.
 */
public class FieldHook {
    private Instrumentation instrumentation;
    private Field field;
    private int index;
    /**
     * Filled once at class load. Java does not fix the order of getDeclaredMethods, so code must
     * not rely on positions in this array.
     */
    private static Method[] declaredMethods = HookInstrumentation.class.getDeclaredMethods();
    public native Instrumentation getInstrumentation();
    public native void setIndex(int i);
    public native void setInstrumentation(Instrumentation instrumentation);
    public native void setField(Field field1);
    public native Field getField();
    public native int getIndex();
    @Override
    public native boolean equals(Object obj);
    public native void install();
    public native void uninstall();
}
