package com.netease.ntunisdk.ngplugin.common;

import android.app.NotificationChannel;

public final class NotificationChannelHelper2 {
    /**
     * Requires API 26 or later, where NotificationChannel exists.
     */
    public static NotificationChannel createChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static void applyLightColor(NotificationChannel notificationChannel) {
        // -16776961 is ARGB 0xFF0000FF, which is opaque blue.
        notificationChannel.setLightColor(-16776961);
    }
}
