// Stand-in for the NIS base SDK's logger com.netease.nis.basesdk.Logger (external SDK, served by no
// registry).
package com.netease.nis.basesdk;

import android.util.Log;

public final class Logger {
    private static final String TAG = "NIS";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
