package com.veltevio.sdkf.util;

import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

// 证书校验工具类
public class CertUtil {
    /**
     * Static and final, so any code that synchronizes on it contends on this one instance for the
     * whole class loader.
     */
    private static final Object LOCK = new Object();

    public static native char[] a(byte[] data);

    public static native Certificate a(String apkPath);


    private static native Certificate[] a(JarFile jarFile, JarEntry jarEntry, byte[] buffer);
}
