package com.netease.ntunisdk.ngplugin.common;

import android.util.Log;

/** Debug log helper of the request code: writes one message under a tag. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
