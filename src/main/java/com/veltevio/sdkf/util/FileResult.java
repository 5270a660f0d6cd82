/*
 * Holds an outcome as a final success flag and a message, both fixed when built.
 */
package com.veltevio.sdkf.util;

public class FileResult {
    public final boolean success;
    public final String message;

    public FileResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }
}
