/*
 * Turns CameraX capture-session callbacks into a future. When CallbackToFutureAdapter attaches a
 * completer, the resolver wraps it with the camera info in a CaptureCompletionCallback and adds
 * that callback to the shared completers list. It then registers the callback on the camera's
 * internal info, so a later capture result can complete the future.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.List;

public final class CaptureResultResolver implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.view.oOoooO viewOwner;
    public final CameraInfo cameraInfo;
    public final List completers;

    public CaptureResultResolver(CameraInfoInternal cameraInfoInternal, androidx.camera.view.oOoooO oooooO, ArrayList completers) {
        this.viewOwner = oooooO;
        this.cameraInfo = cameraInfoInternal;
        this.completers = completers;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // getClass() on viewOwner raises a NullPointerException when no owner was given, before
        // any callback is created or registered.
        this.viewOwner.getClass();
        CameraInfo cameraInfo = this.cameraInfo;
        CaptureCompletionCallback captureCompletionCallback = new CaptureCompletionCallback(completer, cameraInfo);
        this.completers.add(captureCompletionCallback);
        ((CameraInfoInternal) cameraInfo).addSessionCaptureCallback(CameraXExecutors.directExecutor(), captureCompletionCallback);
        // CallbackToFutureAdapter uses this return value only as a descriptive tag for the future.
        return "waitForCaptureResult";
    }
}
