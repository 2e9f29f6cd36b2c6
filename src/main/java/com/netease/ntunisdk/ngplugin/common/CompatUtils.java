/*
 * Wraps two platform calls: building a messaging-style notification message attributed to a
 * Person, and making a bottom app bar's ambient shadow transparent. Both calls exist only from API
 * level 28.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Notification;
import android.app.Person;
import android.graphics.Color;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class CompatUtils {
    public static Notification.MessagingStyle.Message createMessage(CharSequence text, long timestamp, Person person) {
        return new Notification.MessagingStyle.Message(text, timestamp, person);
    }

    public static void resetShadowColor(BottomAppBar bottomAppBar) {
        bottomAppBar.setOutlineAmbientShadowColor(Color.TRANSPARENT);
    }
}
