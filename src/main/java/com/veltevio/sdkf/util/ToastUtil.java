package com.veltevio.sdkf.util;

public class ToastUtil {
    public static native void a(CharSequence msg);

    public static native void a(CharSequence msg, int duration);
}
