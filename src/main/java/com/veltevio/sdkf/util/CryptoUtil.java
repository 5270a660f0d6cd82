/*
 * Encrypts and decrypts byte arrays with XXTEA-style rounds over little-endian 32-bit words and a
 * 128-bit key taken from the key's first 16 bytes, zero-filled when shorter. a(byte[],int,byte[])
 * appends the plaintext length as a last word, and b checks and strips that word after c undoes
 * the rounds.
 */
package com.veltevio.sdkf.util;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class CryptoUtil {
    private static final int DELTA = 0x9E3779B9;

    public static byte[] a(String text, String key) {
        return a(key.getBytes(StandardCharsets.UTF_8), 0, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Encrypts data from index off on; a last word keeps its length for b. */
    public static byte[] a(byte[] key, int off, byte[] data) {
        int length = data.length - off;
        // One word per 4 bytes, rounded up, plus the length word; e.g. 5 bytes give 3 words, 6 +
        // 52/3 = 23 rounds and 12 output bytes.
        int[] v = a(data, off, (length + 3) / 4 + 1);
        v[v.length - 1] = length;
        int[] k = a(key, 0, 4);
        int n = v.length;
        int z = v[n - 1];
        int sum = 0;
        for (int rounds = 6 + 52 / n; rounds > 0; rounds--) {
            sum += DELTA;
            for (int p = 0; p < n; p++) {
                int y = v[(p + 1) % n];
                z = v[p] += mx(sum, y, z, p, k);
            }
        }
        return a(v, n * 4);
    }

    public static byte[] b(byte[] key, int off, byte[] data) {
        int length = data.length - off;
        // Ciphertext from a is made of whole words, at least two of them, counting the length
        // word.
        if (length % 4 != 0 || length < 8) {
            return null;
        }
        byte[] plain = c(key, off, data);
        int kept = a(plain, length - 4, 1)[0];
        // A stored length beyond the plaintext words yields null; otherwise, e.g., 12 decrypted
        // bytes with a length word of 5 return the first 5.
        return kept < 0 || kept > length - 4 ? null : Arrays.copyOf(plain, kept);
    }

    /** Decrypts the words (two at least) from index off on, the length word too. */
    public static byte[] c(byte[] key, int off, byte[] data) {
        int[] v = a(data, off, (data.length - off) / 4);
        int[] k = a(key, 0, 4);
        int n = v.length;
        int rounds = 6 + 52 / n;
        // Decryption starts from the sum that encryption ended with and runs the passes backwards.
        int sum = rounds * DELTA;
        int y = v[0];
        for (; rounds > 0; rounds--) {
            for (int p = n - 1; p >= 0; p--) {
                int z = v[(p + n - 1) % n];
                y = v[p] -= mx(sum, y, z, p, k);
            }
            sum -= DELTA;
        }
        return a(v, n * 4);
    }

    private static int mx(int sum, int y, int z, int p, int[] k) {
        return ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[(p & 3) ^ (sum >>> 2 & 3)] ^ z));
    }

    private static byte[] a(int[] data, int n) {
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            out[i] = (byte) (data[i >>> 2] >>> ((i & 3) << 3));
        }
        return out;
    }

    private static int[] a(byte[] data, int off, int n) {
        int[] out = new int[n];
        for (int i = 0; i < n * 4 && off + i < data.length; i++) {
            out[i >>> 2] |= (data[off + i] & 0xff) << ((i & 3) << 3);
        }
        return out;
    }
}
