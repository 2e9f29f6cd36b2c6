/*
 * Adapts a camera focus-and-metering request to a future. When CallbackToFutureAdapter attaches
 * its completer, a FocusMeteringTask is built from the camera control, the action, a fixed 5000 ms
 * timeout and that completer. The task is queued on cameraControl.oooOoo, leaving the task to
 * settle the completer.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringResolver implements CallbackToFutureAdapter.Resolver {

    public final androidx.camera.camera2.internal.n cameraControl;
    public final FocusMeteringAction        action;
    public final long                       timeoutMillis;

    public FocusMeteringResolver(androidx.camera.camera2.internal.n cameraControl, FocusMeteringAction focusMeteringAction) {
        this.cameraControl = cameraControl;
        this.action = focusMeteringAction;
        this.timeoutMillis = 5000L;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FocusMeteringAction action = this.action;
        long timeoutMillis = this.timeoutMillis;
        FocusMeteringTask task = new FocusMeteringTask(timeoutMillis, this.cameraControl, action, completer);
        this.cameraControl.oooOoo.execute(task);
        // CallbackToFutureAdapter uses the returned object only as a debug label for the future.
        return "startFocusAndMetering";
    }
}
