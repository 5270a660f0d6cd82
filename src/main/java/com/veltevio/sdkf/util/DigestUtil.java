/*
 * Computes lowercase hex MD5 digests of a file, a stream or a string's UTF-8 bytes. All three go
 * through the stream method, which hashes while reading to the end and returns null on read
 * errors.
 */
package com.veltevio.sdkf.util;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {
    public static String a(File file) {
        try (InputStream in = new FileInputStream(file)) {
            return a(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The stream is read to its end but not closed; a(File) closes its own.
     */
    public static String a(InputStream inputStream) {
        try {
            DigestInputStream in = new DigestInputStream(inputStream, MessageDigest.getInstance("MD5"));
            byte[] buffer = new byte[8192];
            while (in.read(buffer) != -1) {
                // the digest sees what is read
            }
            // The 16 digest bytes become 32 hex chars.
            return new String(CertUtil.a(in.getMessageDigest().digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String a(String s) {
        return a(new ByteArrayInputStream(s.getBytes(StandardCharsets.UTF_8)));
    }
}
