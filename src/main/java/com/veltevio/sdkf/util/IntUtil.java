/*
 * Converts dp to pixels by screen density, rounding half up.
 */
package com.veltevio.sdkf.util;

public class IntUtil {

    public static int a(int value) {
        return (int) (value * AppGlobals.a().getResources().getDisplayMetrics().density + 0.5f);
    }
}
