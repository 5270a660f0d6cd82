package com.veltevio.sdkf.util;

public class IntUtil {

    public static native int a(int value);
}
