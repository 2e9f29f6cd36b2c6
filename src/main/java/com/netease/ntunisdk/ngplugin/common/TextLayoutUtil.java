/*
 * Thin static wrappers over platform calls: querying a notification channel's do-not-disturb
 * bypass flag, a reset that does nothing, and setting a StaticLayout builder's justification mode.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.NotificationChannel;
import android.text.StaticLayout;

public final class TextLayoutUtil {

    public static void checkBypassDnd(NotificationChannel channel) {
        //noinspection ResultOfMethodCallIgnored
        channel.canBypassDnd();
    }

    public static void reset() {
    }

    public static void setJustification(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
