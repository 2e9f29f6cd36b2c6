/*
 * One-shot capture callback: when a capture finishes it completes a future with null, then
 * unregisters itself from the camera's session capture callbacks.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureCompletionCallback extends CameraCaptureCallback {
    public final CallbackToFutureAdapter.Completer completer;
    public final CameraInfo cameraInfo;

    public CaptureCompletionCallback(CallbackToFutureAdapter.Completer completer, CameraInfo cameraInfo) {
        this.completer = completer;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public final void onCaptureCompleted(int captureConfigId, @NonNull CameraCaptureResult cameraCaptureResult) {
        // The future completes first. Removing the callback afterwards keeps it from running on
        // later captures. cameraInfo must be a CameraInfoInternal, or the cast throws.
        this.completer.set(null);
        ((CameraInfoInternal) this.cameraInfo).removeSessionCaptureCallback(this);
    }
}
