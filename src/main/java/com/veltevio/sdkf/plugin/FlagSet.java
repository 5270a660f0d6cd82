/*
 * Set of int keys backed by a SparseBooleanArray: add stores true for a key, contains reports it,
 * and absent keys read as false. The no-argument constructor starts with capacity 7.
 */
package com.veltevio.sdkf.plugin;

import android.util.SparseBooleanArray;

public class FlagSet {
    private SparseBooleanArray flags;
    public boolean contains(int i) {
        return flags.get(i);
    }
    public FlagSet(int i) {
        flags = new SparseBooleanArray(i);
    }
    public FlagSet() {
        this(7);
    }
    public void add(int i) {
        flags.put(i, true);
    }
}
