// Stand-in for the push client's logger com.netease.push.utils.PushLog (external SDK, served by no
// registry).
package com.netease.push.utils;

import android.util.Log;

public final class PushLog {
    private PushLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
