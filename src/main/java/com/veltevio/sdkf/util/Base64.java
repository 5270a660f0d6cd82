package com.veltevio.sdkf.util;

/**
 * Base64 编码/解码工具类
 */
public final class Base64 {

    /**
     * Only 128 slots cover ASCII, so a char of 128 or above cannot index this table directly.
     */
    private static final byte[] DECODE_TABLE = new byte[128];
    private static final char[] ENCODE_TABLE = new char[64];

    static {
        // Every slot starts at -1, so a char outside the alphabet reads as -1 rather than 0, which
        // would mean 'A'.
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // RFC 4648 order: 'A'-'Z' give 0-25, 'a'-'z' give 26-51, '0'-'9' give 52-61, '+' gives 62
        // and '/' gives 63. For example, 'c' maps to 2 + 26 = 28.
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

        // This is the inverse of DECODE_TABLE: ENCODE_TABLE[DECODE_TABLE[ch]] == ch for every
        // alphabet char.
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


    private static native boolean a(char c);

    private static native boolean b(char c);

    private static native boolean c(char c);


    private static native int a(char[] block);

    public static native byte[] a(String data);

    public static native String a(byte[] data);
}
