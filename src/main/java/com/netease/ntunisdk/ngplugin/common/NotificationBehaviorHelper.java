/*
 * Passes a foreground service behavior value unchanged to Notification.Builder, which then decides
 * how that notification is shown.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;

public final class NotificationBehaviorHelper {
    public static void setForegroundBehavior(Notification.Builder notificationBuilder, int behavior) {
        notificationBuilder.setForegroundServiceBehavior(behavior);
    }
}
