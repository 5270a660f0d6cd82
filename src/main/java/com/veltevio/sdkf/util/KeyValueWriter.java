package com.veltevio.sdkf.util;

public class KeyValueWriter {

    public static native void a(String key, String val);
}
