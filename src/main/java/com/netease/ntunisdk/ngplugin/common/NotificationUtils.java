/*
 * Sets colorized on a Notification.Builder; the platform method needs API 26 or later.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;

public final class NotificationUtils {

    public static void setColorized(Notification.Builder builder, boolean colorized) {
        builder.setColorized(colorized);
    }
}
