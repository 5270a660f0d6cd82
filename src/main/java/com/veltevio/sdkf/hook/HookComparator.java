package com.veltevio.sdkf.hook;

import java.util.Comparator;

/**
 * Raw Comparator, so compare accepts any Object. compareFieldHooks is the typed form.
 */
final class HookComparator implements Comparator {
    public native int compareFieldHooks(FieldHook fieldhook, FieldHook fieldhook1);
    @Override
    public native int compare(Object obj, Object obj1);
}
