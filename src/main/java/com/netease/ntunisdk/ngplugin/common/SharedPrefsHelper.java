package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

/**
 * All methods use the private "yd_share_data" preferences file, and writes are applied
 * asynchronously.
 */
public final class SharedPrefsHelper {
    public static void setTimeEnd(Context context, long j) {
        context.getSharedPreferences("yd_share_data", 0).edit().putLong("timeend", j).apply();
    }

    /**
     * A missing key reads back as an empty string.
     */
    public static String getString2(Context context, String str) {
        return context.getSharedPreferences("yd_share_data", 0).getString(str, "");
    }

    public static void putString2(Context context, String str, String str2) {
        context.getSharedPreferences("yd_share_data", 0).edit().putString(str, str2).apply();
    }
}
