/*
 * Compares dot-separated numeric versions segment by segment, treating missing segments as 0, so
 * 1.2 equals 1.2.0 and 1.10 against 1.9 gives 1. Each segment must parse as an int.
 */
package com.veltevio.sdkf.util;

public class VersionComparer {
    public static int a(String v1, String v2) {
        String[] p1 = v1.split("\\.");
        String[] p2 = v2.split("\\.");
        for (int i = 0; i < Math.max(p1.length, p2.length); i++) {
            int diff = Integer.compare(i < p1.length ? Integer.parseInt(p1[i]) : 0,
                    i < p2.length ? Integer.parseInt(p2[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
