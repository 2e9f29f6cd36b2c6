/*
 * One adapter object serves several callback interfaces. Which code runs depends on the interface
 * method called and, for attachCompleter, on the kind passed to the constructor. Each path casts
 * target to the type it needs, so a target of the wrong type throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.CaptureSession;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.camera2.internal.compat.workaround.ForceCloseCaptureSession;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

public final class MultiCallback2 implements androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, ForceCloseCaptureSession.OnConfigured, DoubleFunction, CallbackInterfaceA.Action2 {
    public final int kind;
    public final Object target;

    public MultiCallback2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 attaches the completer to a CaptureSession as its release completer. Kind 2
        // delegates to CameraX. Every other kind, including 1, delegates to LiveDataObservable.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CaptureSession captureSession = (CaptureSession) obj;
                synchronized (captureSession.mSessionLock) {
                    // Taking the session lock and then checking makes a session accept only one
                    // release completer; a second attach throws IllegalStateException.
                    Preconditions.checkState(captureSession.mReleaseCompleter == null, "Release completer expected to be null");
                    captureSession.mReleaseCompleter = completer;
                    return "Release[session=" + captureSession + "]";
                }
            case 2:
                return CameraX.oOoooO((CameraX) obj, completer);
            default:
                return LiveDataObservable.OOOoOO((LiveDataObservable) obj, completer);
        }
    }

    @Override
    public final void run(SynchronizedCaptureSession synchronizedCaptureSession) {
        CameraSessionWorker.ooOOoo((CameraSessionWorker) this.target, synchronizedCaptureSession);
    }

    @Override
    public final double invoke(double v) {
        return Rgb.oOoooO((TransferParameters) this.target, v);
    }

    @Override
    public final void invoke(Object obj) {
        // Here the argument is the listener and target is the event time passed to
        // onPlayerReleased.
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        PlayerEventListener.EventTime eventTime = (PlayerEventListener.EventTime) this.target;
        playerEventListener.onPlayerReleased(eventTime);
    }
}
