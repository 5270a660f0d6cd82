/*
 * Installs and removes the HookInstrumentation on the process's ActivityThread. install finds the
 * ActivityThread field whose current value is the very Instrumentation now in use and has a
 * FieldHook write a wrapper into it. It returns early when the wrapper is already present, so
 * repeated calls do not stack wrappers. uninstall puts the wrapped base back through
 * InstrumentationHolder.
 */
package com.veltevio.sdkf.hook;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.veltevio.sdkf.reflect.Reflector;
import com.veltevio.sdkf.util.AppGlobals;

import java.lang.reflect.Field;

public class ReflectionUtil {
    /**
     * Gives the field's name only when the field currently holds the same object, compared by
     * identity; otherwise, or when access is refused, it gives null.
     */
    private static String getFieldName(Field field, Instrumentation instrumentation) {
        try {
            field.setAccessible(true);
            return field.get(ActivityThread.currentActivityThread()) == instrumentation ? field.getName() : null;
        } catch (IllegalAccessException e) {
            return null;
        }
    }
    /**
     * Scans only fields declared directly on the given class whose type is Instrumentation or a
     * subtype. The first one holding the instance wins, and the result is null if none does.
     */
    private static Field findField(Class cls, Instrumentation instrumentation) {
        for (Field field : cls.getDeclaredFields()) {
            if (Instrumentation.class.isAssignableFrom(field.getType()) && getFieldName(field, instrumentation) != null) {
                return field;
            }
        }
        return null;
    }
    public static void installFor(Context context) {
        // The application is handed to AppGlobals before any installing, on whichever thread calls
        // this.
        AppGlobals.a((Application) context.getApplicationContext());
        // Swapping ActivityThread state has to happen on the main thread. From another thread the
        // work is posted to the main looper, so it runs later and has not finished when this
        // method returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            install();
        } else {
            new Handler(Looper.getMainLooper()).post(new HookRunnable());
        }
    }
    public static void install() {
        Instrumentation current = InstrumentationHolder.getInstance().getInstrumentation();
        if (current instanceof HookInstrumentation) {
            return;
        }
        FieldHook hook = new FieldHook();
        // Searches with the current instance, so the found field is the one that actually holds
        // it.
        hook.setField(findField(ActivityThread.class, current));
        hook.setInstrumentation(current);
        hook.install();
    }
    public static void uninstall() {
        InstrumentationHolder holder = InstrumentationHolder.getInstance();
        Instrumentation current = holder.getInstrumentation();
        if (current instanceof HookInstrumentation) {
            // Reads the wrapper's private baseInstrumentation by name and writes it into
            // mInstrumentation. When the current value is not a wrapper, nothing changes.
            holder.setInstrumentation((Instrumentation) Reflector.forObject(current).get("baseInstrumentation"));
        }
    }
}
