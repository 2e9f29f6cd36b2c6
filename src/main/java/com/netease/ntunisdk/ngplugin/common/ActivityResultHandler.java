/*
 * Adapts a Kotlin one-argument function to the androidx activity-result callback, so each
 * delivered result is passed unchanged to that function.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final Function1 callback;

    public ActivityResultHandler(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        callback.invoke(result);
    }
}
