/*
 * Two static helpers. One builds a NotificationChannel at default importance from an id and a
 * display name. The other casts an Object to AutofillCallback, which throws ClassCastException for
 * any other type.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.view.autofill.AutofillManager;

public final class NotificationHelper {
    public static NotificationChannel createChannel(String channelId, CharSequence name) {
        // This constructor needs API 26.
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static AutofillManager.AutofillCallback toAutofillCallback(Object value) {
        return (AutofillManager.AutofillCallback) value;
    }
}
