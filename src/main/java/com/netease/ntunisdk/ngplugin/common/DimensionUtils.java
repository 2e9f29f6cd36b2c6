package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Resource and system-state lookups shared by the app's screens: only the members that its
 * callers use.
 */
public final class DimensionUtils {

    public static String getString(int resId) {
        return AppContextProvider.getAppContext().getString(resId);
    }

    public static int getDimen(int resId) {
        return AppContextProvider.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
