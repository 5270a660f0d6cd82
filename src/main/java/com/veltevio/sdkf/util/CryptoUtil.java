package com.veltevio.sdkf.util;

public class CryptoUtil {
    public static native byte[] a(String text, String key);

    public static native byte[] a(byte[] key, int off, byte[] data);

    public static native byte[] b(byte[] key, int off, byte[] data);

    public static native byte[] c(byte[] key, int off, byte[] data);

    private static native byte[] a(int[] data, int n);

    private static native int[] a(byte[] data, int off, int n);
}
