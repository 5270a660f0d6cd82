/*
 * Stores a preference string on a new thread for each call, returning before the value is written.
 */
package com.veltevio.sdkf.util;

public class KeyValueWriter {

    public static void a(String key, String val) {
        new Thread(new StringPairTask(key, val)).start();
    }
}
