/*
 * Lets notifications on the given channel bypass Do Not Disturb; the channel must be non-null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.NotificationChannel;

public final class NotificationChannelHelper {
    public static void setChannelBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
