package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;

/**
 * Sets whether a {@link Notification.MessagingStyle} is a group conversation.
 */
public final class MessagingStyleHelper2 {
    /**
     * setGroupConversation exists only from API level 28, so callers must check the SDK level
     * first.
     */
    public static void applyGroupConversation(Notification.MessagingStyle style, boolean isGroupConversation) {
        style.setGroupConversation(isGroupConversation);
    }
}
