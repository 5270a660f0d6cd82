/*
 * Reads and writes a named field of one wrapped object by reflection, searching the object's class
 * and then each superclass. A failure to find or access the field surfaces as
 * IllegalStateException.
 */
package com.veltevio.sdkf.reflect;

import java.lang.reflect.Field;

public class Reflector {
    private final Object target;

    private Reflector(Object target) {
        this.target = target;
    }

    public static Reflector forObject(Object o) {
        return new Reflector(o);
    }

    public Object get(String name) {
        try {
            return field(name).get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void set(String name, Object value) {
        try {
            // A value of the wrong type throws IllegalArgumentException, which is not wrapped.
            field(name).set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field field(String name) throws NoSuchFieldException {
        // The first match wins, so a subclass field hides a same-named one higher up. A null
        // target fails here with NullPointerException.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        throw new NoSuchFieldException(name);
    }
}
