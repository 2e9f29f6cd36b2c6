package com.netease.ntunisdk.ngplugin.common;

import android.app.NotificationChannel;
import android.view.autofill.AutofillManager;

public final class NotificationHelper {
    public static NotificationChannel createChannel(String channelId, CharSequence name) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT. This constructor needs API 26.
        return new NotificationChannel(channelId, name, 3);
    }

    public static AutofillManager.AutofillCallback toAutofillCallback(Object value) {
        return (AutofillManager.AutofillCallback) value;
    }
}
