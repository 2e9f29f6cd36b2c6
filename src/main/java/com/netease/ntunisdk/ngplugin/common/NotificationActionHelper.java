/*
 * Sets the semantic action on a notification action builder; this builder method exists only from
 * Android P on.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;

public final class NotificationActionHelper {

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }
}
