package com.veltevio.sdkf.util;

public class StateHolder {
    private static boolean ready;

    private static int sampleIndex;
    private static int sampleCount;
    /**
     * The other fields take Java defaults: ready is false and both counters are 0.
     */
    private static float level = 0f;

    public static native void a();

    public static native float b();
}
