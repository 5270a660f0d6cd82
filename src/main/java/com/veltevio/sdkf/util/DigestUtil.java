package com.veltevio.sdkf.util;

import java.io.File;
import java.io.InputStream;

public class DigestUtil {
    public static native String a(File file);

    public static native String a(InputStream inputStream);

    public static native String a(String s);
}
