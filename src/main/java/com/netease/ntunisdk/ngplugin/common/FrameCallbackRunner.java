/*
 * Adapts a Runnable to a Choreographer frame callback: each doFrame call passes the frame time and
 * the stored runnable to TextInputServiceAndroid_androidKt.oOoooO.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.Choreographer;

import androidx.compose.ui.text.input.TextInputServiceAndroid_androidKt;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public FrameCallbackRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long j) {
        TextInputServiceAndroid_androidKt.oOoooO(j, this.runnable);
    }
}
