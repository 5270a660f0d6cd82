package com.veltevio.sdkf.hook;

/**
 * Has no instance fields, so every instance is interchangeable.
 */
final class HookRunnable implements Runnable {
    @Override
    public native void run();
}
