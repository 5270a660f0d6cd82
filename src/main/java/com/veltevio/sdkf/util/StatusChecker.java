package com.veltevio.sdkf.util;

public class StatusChecker {
    public static native boolean a();

    private static native String b();
}
