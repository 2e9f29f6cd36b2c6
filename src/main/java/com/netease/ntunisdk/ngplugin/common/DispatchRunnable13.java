/*
 * Bundles one of several deferred camera callbacks into a single Runnable, choosing the action by
 * the type code given at construction. The instance and result fields are untyped and are cast
 * inside run according to that code. The caller must pair each code with objects of the matching
 * classes, or run throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.ProcessingCaptureSession$oOoooO;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.h$a;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ConstantObservable;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.Observable;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Iterator;

public final class DispatchRunnable13 implements Runnable {
    public final int type;
    public final Object instance;
    public final Object result;

    public DispatchRunnable13(int type, Object instance, Object result) {
        this.type = type;
        this.instance = instance;
        this.result = result;
    }

    @Override
    public final void run() {
        // Type 0 reports a completed capture. Type 1 fails every capture callback of a config.
        // Type 3 hands the outer object to an image listener. Types 2 and 4 call static methods of
        // the instance's class. Any code other than 0 to 3 falls to the default branch.
        switch (type) {
            case 0:
                ((CameraCaptureCallback) instance).onCaptureCompleted((CameraCaptureResult) result);
                return;
            case 1:
                ProcessingCaptureSession$oOoooO callback = (ProcessingCaptureSession$oOoooO) instance;
                CaptureConfig config = (CaptureConfig) result;
                // getClass serves only as a null check: a null callback throws
                // NullPointerException here, before any capture callback is notified.
                callback.getClass();
                Iterator it = config.getCameraCaptureCallbacks().iterator();
                while (it.hasNext()) {
                    ((CameraCaptureCallback) it.next()).onCaptureFailed(new CameraCaptureFailure(CameraCaptureFailure.Reason.ERROR));
                }
                // Runs only after every callback in the config has received the failure; it clears
                // the e field of the outer object.
                callback.this$0.e = false;
                return;
            case 2:
                Camera2CameraControl.oooOoo((Camera2CameraControl) instance, (CallbackToFutureAdapter.Completer) result);
                return;
            case 3:
                h$a builder = (h$a) instance;
                ((ImageReaderProxy.OnImageAvailableListener) result).onImageAvailable(builder.this$0);
                return;
            default:
                ConstantObservable.oOoooO((ConstantObservable) instance, (Observable.Observer) result);
                return;
        }
    }
}
