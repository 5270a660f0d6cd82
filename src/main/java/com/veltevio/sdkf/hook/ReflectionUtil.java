package com.veltevio.sdkf.hook;

import android.app.Instrumentation;
import android.content.Context;

import java.lang.reflect.Field;

/**
 * Static-only helper. installFor runs inside the PluginLoader constructor.
 */
public class ReflectionUtil {
    private static native String getFieldName(Field field, Instrumentation instrumentation);
    private static native Field findField(Class class1, Instrumentation instrumentation);
    public static native void installFor(Context context);
    public static native void install();
    public static native void uninstall();
}
