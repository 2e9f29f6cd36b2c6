package com.netease.ntunisdk.ngplugin.common;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final ValueCallback2 callback;

    public ActivityResultHandler(ValueCallback2 callback) {
        this.callback = callback;
    }

    /**
     * Hands the raw result and the stored callback to the caller helper unchanged.
     */
    @Override
    public final void onActivityResult(Object result) {
        ActivityResultCallerKt.oooOoo(result, callback);
    }
}
