/*
 * Keeps a running mean of the battery percentage, read from the sticky battery-changed broadcast
 * each time a() is called.
 */
package com.veltevio.sdkf.util;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class StateHolder {
    private static boolean ready;

    private static int sampleIndex;
    private static int sampleCount;
    private static float level = 0f;

    public static void a() {
        Intent battery = AppGlobals.a().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        float sample = 100f * battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Incremental mean: samples of 80 then 60 give 80, then 80 + (60 - 80) / 2 = 70.
        level += (sample - level) / ++sampleCount;
        ready = true;
    }

    public static float b() {
        // Samples only while no reading has yet succeeded, so b() can return 0.
        if (!ready) {
            a();
        }
        return level;
    }
}
