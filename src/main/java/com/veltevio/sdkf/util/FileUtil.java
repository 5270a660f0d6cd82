package com.veltevio.sdkf.util;

import java.io.File;
import java.io.InputStream;

/**
 * 文件操作工具类
 */
public class FileUtil {
    public static native String a(InputStream inputStream, String charsetName);

    public static native String a(String filePath);

    public static native StringBuilder a(String filePath, String separator);

    public static native boolean a(File source, InputStream out, boolean byteMode);

    public static native boolean a(String destPath, InputStream out);

    public static native boolean a(String destPath, InputStream out, boolean byteMode);

    public static native boolean b(String path);

    public static native boolean b(String oldPath, String newPath);

    public static native boolean c(String path);
}
