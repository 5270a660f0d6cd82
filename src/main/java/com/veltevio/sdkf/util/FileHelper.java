package com.veltevio.sdkf.util;

import java.io.File;

public class FileHelper {
    public static native FileResult a(File file, String hint, String data, boolean append);

    public static native boolean a(String path);

    private static native boolean a(String fromPath, String toPath);

    public static native boolean a(byte[] data);

    public static native String b(byte[] data);
}
