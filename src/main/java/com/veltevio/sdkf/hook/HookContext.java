/*
 * Context wrapper with its own LayoutInflater. The first request for the inflater service clones
 * the base context's inflater and reuses that clone afterwards; every other service name passes
 * through to the base.
 */
package com.veltevio.sdkf.hook;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public class HookContext extends ContextWrapper {

    private LayoutInflater inflater;
    public HookContext(Context base) {
        super(base);
    }
    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return super.getSystemService(name);
        }
        if (inflater == null) {
            // cloneInContext binds the copy to this wrapper, so views inflated through it receive
            // this context.
            inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
        }
        return inflater;
    }

}
