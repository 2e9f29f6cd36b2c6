package com.netease.ntunisdk.ngplugin.common;

import android.webkit.ValueCallback;

/** Passes the result of an evaluated script on to the wrapped callback, if there is one. */
public final class ScriptResultCallback implements ValueCallback {
    public final ValueCallback callback;

    public ScriptResultCallback(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveValue(Object value) {
        if (callback != null) {
            callback.onReceiveValue(value);
        }
    }
}
