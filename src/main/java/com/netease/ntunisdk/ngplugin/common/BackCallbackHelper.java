/*
 * Registers a back callback at overlay priority, so it runs before callbacks registered at default
 * priority.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackDispatcher callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
