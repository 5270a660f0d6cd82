/*
 * Reads, writes, copies and deletes files through one 8192-byte copy loop. Methods that take a
 * stream never close it, while the path-based ones open and close their own. Every method reports
 * failure as null or false rather than throwing IOException.
 */
package com.veltevio.sdkf.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件操作工具类
 */
public class FileUtil {
    /**
     * An unknown charset name also ends in null, because its exception is an IOException.
     */
    public static String a(InputStream inputStream, String charsetName) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(inputStream, out);
            return out.toString(charsetName);
        } catch (IOException e) {
            return null;
        }
    }

    public static String a(String filePath) {
        try (InputStream in = new FileInputStream(filePath)) {
            return a(in, "UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    public static StringBuilder a(String filePath, String separator) {
        String text = a(filePath);
        // Splitting on LF or CRLF drops trailing empty lines, so the text a, CRLF, b, LF joined
        // with ";" gives a;b.
        return text == null ? null : new StringBuilder(String.join(separator, text.split("\r?\n")));
    }

    public static boolean a(File dest, InputStream in, boolean append) {
        try (OutputStream out = new FileOutputStream(dest, append)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean a(String destPath, InputStream in) {
        return a(destPath, in, false);
    }

    public static boolean a(String destPath, InputStream in, boolean append) {
        return a(new File(destPath), in, append);
    }

    public static boolean b(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        // listFiles is null for a plain file or an unreadable folder, which is then deleted
        // directly. The results of the child deletions are ignored, and only the top delete
        // decides the return value.
        for (File child : children == null ? new File[0] : children) {
            b(child.getPath());
        }
        return file.delete();
    }

    public static boolean b(String oldPath, String newPath) {
        try (InputStream in = new FileInputStream(oldPath)) {
            return a(newPath, in);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean c(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
