/*
 * Converts between bytes and standard Base64 text using the '+' and '/' alphabet and '=' padding,
 * with two lookup tables filled once in the static block. Decoding strips whitespace first, then
 * checks the length and every character, and returns null instead of throwing on bad input.
 */
package com.veltevio.sdkf.util;

/**
 * Base64 编码/解码工具类
 */
public final class Base64 {

    /**
     * Maps an ASCII char to its 6-bit value, or -1 for chars outside the alphabet.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final char[] ENCODE_TABLE = new char[64];

    static {
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 'Z'; i >= 'A'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }


    private static boolean a(char c) {
        return c == ' ' || c == '\t' || c == '\n' || c == '\r';
    }

    private static boolean b(char c) {
        return c == '=';
    }

    private static boolean c(char c) {
        return c < 128 && DECODE_TABLE[c] != -1;
    }


    /**
     * Compacts the array in place by moving non-whitespace chars to the front, and returns how
     * many remain; later indexes are ignored.
     */
    private static int a(char[] block) {
        int n = 0;
        for (char ch : block) {
            if (!a(ch)) {
                block[n++] = ch;
            }
        }
        return n;
    }

    public static byte[] a(String data) {
        if (data == null) {
            return null;
        }
        char[] chars = data.toCharArray();
        int len = a(chars);
        if (len % 4 != 0) {
            return null;
        }
        int pads = 0;
        // At most two trailing '=' count as padding; e.g. 8 chars ending in one '=' give 8/4*3-1 =
        // 5 bytes.
        while (pads < 2 && pads < len && b(chars[len - 1 - pads])) {
            pads++;
        }
        byte[] out = new byte[len / 4 * 3 - pads];
        for (int i = 0, bits = 0; i < len - pads; i++) {
            // Any '=' before the padding, or any non-ASCII char, fails here.
            if (!c(chars[i])) {
                return null;
            }
            // Older bits shift out past 32 and the byte cast drops the rest, so shifts of 4, 2 and
            // 0 for the 2nd, 3rd and 4th char pick the right 8 bits.
            bits = bits << 6 | DECODE_TABLE[chars[i]];
            if (i % 4 > 0) {
                // each char after the first of four completes one byte
                out[i / 4 * 3 + i % 4 - 1] = (byte) (bits >> (6 - 2 * (i % 4)));
            }
        }
        return out;
    }

    public static String a(byte[] data) {
        // Each 3 input bytes give 4 chars, and a short last group is padded, e.g. 4 bytes give 8
        // chars ending in '=='.
        StringBuilder sb = new StringBuilder((data.length + 2) / 3 * 4);
        for (int i = 0; i < data.length; i += 3) {
            int bits = (data[i] & 0xff) << 16 | (i + 1 < data.length ? (data[i + 1] & 0xff) << 8 : 0)
                    | (i + 2 < data.length ? data[i + 2] & 0xff : 0);
            sb.append(ENCODE_TABLE[bits >> 18]).append(ENCODE_TABLE[bits >> 12 & 63])
                    .append(i + 1 < data.length ? ENCODE_TABLE[bits >> 6 & 63] : '=')
                    .append(i + 2 < data.length ? ENCODE_TABLE[bits & 63] : '=');
        }
        return sb.toString();
    }
}
