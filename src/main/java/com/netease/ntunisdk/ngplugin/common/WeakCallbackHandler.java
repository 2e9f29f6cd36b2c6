/*
 * Handler that forwards messages to a Callback it holds only weakly, so it does not keep the
 * callback reachable; once the callback is collected, messages are dropped.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class WeakCallbackHandler extends Handler {

    public final WeakReference<Callback> callbackRef;

    public WeakCallbackHandler(Callback callback) {
        callbackRef = new WeakReference<Callback>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        Callback callback = callbackRef != null ? callbackRef.get() : null;
        if (callbackRef != null && callbackRef.get() != null) {
            callback.handleMessage(msg);
        }
    }
}
