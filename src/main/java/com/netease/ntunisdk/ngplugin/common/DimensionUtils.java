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

    public static int getColor(int resId) {
        return androidx.core.content.ContextCompat.getColor(AppContextProvider.getAppContext(), resId);
    }

    public static int getDimen(int resId) {
        return AppContextProvider.getAppContext().getResources().getDimensionPixelSize(resId);
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    // The message center's "open push" button: the system page of this app's notification settings.
    public static void openGoGoong(Context context) {
        context.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }

    // The settings screen's check: read on each resume, so it follows the system setting.
    public static boolean isPersonalRecommendOn(Context context) {
        return isNotificationEnabled(context);
    }
}
