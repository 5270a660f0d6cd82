package com.veltevio.sdkf.util;

public class VersionComparer {
    public static native int a(String v1, String v2);
}
