/*
 * Adapts a Kotlin one-argument function to the AndroidX activity-result callback, passing each
 * result to it unchanged and dropping what the function returns.
 */
package com.netease.ntunisdk.ngplugin.common;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;

public final class ActivityResultForwarder implements ActivityResultCallback {
    public final Function1 callback;

    public ActivityResultForwarder(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(Object result) {
        this.callback.invoke(result);
    }
}
