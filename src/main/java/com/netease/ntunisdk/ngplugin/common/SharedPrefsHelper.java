/*
 * Reads and writes values in the private preferences file yd_share_data. Writes use apply, so they
 * return at once and are saved in the background.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

public final class SharedPrefsHelper {
    public static void setTimeEnd(Context context, long timeEnd) {
        // Stores the value under the key timeend.
        context.getSharedPreferences("yd_share_data", Context.MODE_PRIVATE).edit().putLong("timeend", timeEnd).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key returns an empty string, not null.
        return context.getSharedPreferences("yd_share_data", Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("yd_share_data", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
