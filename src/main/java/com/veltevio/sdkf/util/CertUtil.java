/*
 * Reads the first signing certificate of the manifest entry in an APK opened as a jar, and offers
 * a lowercase hex encoder for bytes that DigestUtil also uses. Calls to a(String) are serialized
 * by one lock, and every failure yields null.
 */
package com.veltevio.sdkf.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

// 证书校验工具类
public class CertUtil {
    private static final Object LOCK = new Object();

    public static char[] a(byte[] data) {
        char[] hex = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // The & 15 masks off sign extension, so each byte gives two lowercase hex digits, high
            // nibble first.
            hex[2 * i] = Character.forDigit(data[i] >> 4 & 15, 16);
            hex[2 * i + 1] = Character.forDigit(data[i] & 15, 16);
        }
        return hex;
    }

    public static Certificate a(String apkPath) {
        synchronized (LOCK) {
            try (JarFile jarFile = new JarFile(apkPath)) {
                JarEntry entry = jarFile.getJarEntry("AndroidManifest.xml");
                Certificate[] certs = entry == null ? null : a(jarFile, entry, new byte[8192]);
                return certs == null || certs.length == 0 ? null : certs[0];
            } catch (Exception e) {
                return null;
            }
        }
    }


    private static Certificate[] a(JarFile jarFile, JarEntry jarEntry, byte[] buffer) {
        try (InputStream in = jarFile.getInputStream(jarEntry)) {
            // A jar entry reports certificates only after its stream has been read to the end.
            while (in.read(buffer) != -1) {
                // reading verifies the entry
            }
            return jarEntry.getCertificates();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
