/*
 * A Runnable that saves one key and value through PrefsStore on whichever thread runs it, as
 * KeyValueWriter does.
 */
package com.veltevio.sdkf.util;

final class StringPairTask implements Runnable {
    final String key;
    final String value;

    StringPairTask(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public void run() {
        PrefsStore.a(key, value);
    }
}
