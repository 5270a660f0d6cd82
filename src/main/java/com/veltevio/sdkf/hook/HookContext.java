package com.veltevio.sdkf.hook;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Delegates everything to the base Context except getSystemService.
 */
public class HookContext extends ContextWrapper {

    /**
     * Null after construction.
     */
    private LayoutInflater inflater;
    public HookContext(Context base) {
        super(base);
    }
    @Override
    public native Object getSystemService(String name);

}
