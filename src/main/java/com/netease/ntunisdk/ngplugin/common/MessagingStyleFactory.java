/*
 * Creates a Notification.MessagingStyle for the given Person. The constructor it calls needs API
 * level 28 or higher.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;
import android.app.Person;

public final class MessagingStyleFactory {
    public static Notification.MessagingStyle newMessagingStyle(Person person) {
        return new Notification.MessagingStyle(person);
    }
}
