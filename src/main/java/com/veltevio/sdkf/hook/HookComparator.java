/*
 * Orders FieldHook objects by ascending index. compare casts both arguments, so passing any other
 * type throws ClassCastException.
 */
package com.veltevio.sdkf.hook;

import java.util.Comparator;

final class HookComparator implements Comparator {
    public int compareFieldHooks(FieldHook fieldhook, FieldHook fieldhook1) {
        return Integer.compare(fieldhook.getIndex(), fieldhook1.getIndex());
    }
    @Override
    public int compare(Object obj, Object obj1) {
        return compareFieldHooks((FieldHook) obj, (FieldHook) obj1);
    }
}
