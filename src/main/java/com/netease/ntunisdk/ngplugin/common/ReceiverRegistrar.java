package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import io.sentry.android.core.SystemEventsBreadcrumbsIntegration;

public final class ReceiverRegistrar {
    public static Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Only broadcasts from the system or this app reach
        // the receiver. Returns the sticky intent, if any.
        return context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }
}
