/*
 * Wraps one capture-progress callback as a Runnable so it can be posted to an executor; run()
 * calls onCaptureProgressed on the wrapper's mWrappedCallback with the session, request and
 * partial result fixed at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

public final class CaptureProgressTask implements Runnable {
    public final CaptureRequest request;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackHolder;
    public final CameraCaptureSession session;
    public final CaptureResult result;

    public CaptureProgressTask(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper callbackHolder, CameraCaptureSession session2, CaptureRequest request2, CaptureResult result2) {
        this.callbackHolder = callbackHolder;
        session = session2;
        request = request2;
        result = result2;
    }

    @Override
    public final void run() {
        // The callback receives exactly the references passed to the constructor, with no checks.
        callbackHolder.mWrappedCallback.onCaptureProgressed(session, request, result);
    }
}
