/*
 * Creates a NotificationChannel and sets its notification light to blue.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.NotificationChannel;
import android.graphics.Color;

public final class NotificationChannelHelper2 {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        // The NotificationChannel constructor needs API level 26 or later.
        return new NotificationChannel(id, name, importance);
    }

    public static void applyLightColor(NotificationChannel notificationChannel) {
        notificationChannel.setLightColor(Color.BLUE);
    }
}
