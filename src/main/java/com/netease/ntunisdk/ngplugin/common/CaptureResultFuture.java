/*
 * Async step that ignores its input. It creates a new listener object around a fresh
 * SdkInitializer, registers it through listener.oOoooO, and returns that object's oooOoo as the
 * pending result.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.h;
import androidx.camera.core.impl.utils.futures.AsyncFunction;

public final class CaptureResultFuture implements AsyncFunction {

    public final h.e listener;

    public CaptureResultFuture(h.e listener) {
        this.listener = listener;
    }
    @Override
    public final PendingResult apply(final Object input) {
        final SdkInitializer initializer = new SdkInitializer();
        final h.d captureResultListener = new h.d(h.e.oOOOoo, initializer);
        listener.oOoooO.addCaptureResultListener(captureResultListener);
        return captureResultListener.oooOoo;
    }
}
