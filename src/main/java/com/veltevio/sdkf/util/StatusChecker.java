/*
 * Reports whether the active network is connected, using its type name from ConnectivityManager as
 * a non-null marker; having no active network counts as offline.
 */
package com.veltevio.sdkf.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class StatusChecker {
    public static boolean a() {
        return b() != null;
    }

    private static String b() {
        ConnectivityManager manager =
                (ConnectivityManager) AppGlobals.a().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getTypeName() : null;
    }
}
