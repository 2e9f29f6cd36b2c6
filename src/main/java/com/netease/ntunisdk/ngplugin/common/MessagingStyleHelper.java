/*
 * Adds a message to the messaging style as a historic entry, kept as context rather than shown as
 * new.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;

public final class MessagingStyleHelper
{
    public static void addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message)
    {
        messagingStyle.addHistoricMessage(message);
    }

}
