/*
 * Runs one of several deferred callbacks, chosen by caseId, so that a single Runnable class can
 * carry camera capture results, session completion, image capture errors and a location status
 * start. The constructor fixes the case, the object the callback acts on and the one argument it
 * passes. run casts both to the types that case expects, so a mismatched pair fails with
 * ClassCastException. Any caseId other than 0 to 3 falls to the default branch.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.core.location.LocationManagerCompat;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class DispatchRunnable14 implements Runnable {

    /**
     * Selects the branch in run; it is fixed at construction.
     */
    public final int caseId;

    /**
     * Target of the callback, cast per case inside run.
     */
    public final Object receiver;

    /**
     * Value passed to the callback, cast per case inside run.
     */
    public final Object argument;

    public DispatchRunnable14(int caseId, Object receiver, Object argument){
        this.caseId = caseId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run(){
        switch(this.caseId){
            case 0:
                Camera2CameraControlImpl.a sessionCallback = (Camera2CameraControlImpl.a) this.receiver;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.argument;
                // Listeners that return true are collected here and removed after the loop,
                // because removing them from the HashSet while iterating it would throw
                // ConcurrentModificationException.
                HashSet finishedListeners = new HashSet();
                HashSet listeners = sessionCallback.oOoooO;
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    Camera2CameraControlImpl.CaptureResultListener listener =
                            (Camera2CameraControlImpl.CaptureResultListener) iterator.next();
                    if(listener.onCaptureResult(totalCaptureResult)) {
                        finishedListeners.add(listener);
                    }
                }
                if(!finishedListeners.isEmpty()) {
                    listeners.removeAll(finishedListeners);
                    return;
                }
                return;
            case 1:
                androidx.camera.camera2.internal.q sessionOwner = (androidx.camera.camera2.internal.q) this.receiver;
                SynchronizedCaptureSession synchronizedCaptureSession = (SynchronizedCaptureSession) this.argument;
                // Throws NullPointerException before the call if oooooO was never set.
                Objects.requireNonNull(sessionOwner.oooooO);
                sessionOwner.oooooO.onSessionFinished(synchronizedCaptureSession);
                return;
            case 2:
                androidx.camera.core.h.d callback = (androidx.camera.core.h.d) this.receiver;
                Exception exception = (Exception) this.argument;
                // Unwraps the target held by the wrapper, then passes the exception's message and
                // cause to ImageCapture.OOOoOO.
                ImageCapture.g captureCallback = (ImageCapture.g) ((ImageCaptureCallbackWrapper) callback).target;
                String message = exception.getMessage();
                Throwable cause = exception.getCause();
                ImageCapture.OOOoOO(captureCallback, message, cause);
                return;
            case 3:
                ProcessingNode.oOOOoo((ProcessingRequestInfo) this.receiver, (ImageCaptureException) this.argument);
                return;
            default:
                LocationManagerCompat.l statusListener = (LocationManagerCompat.l) this.receiver;
                Executor executor = (Executor) this.argument;
                // This is an identity comparison: onStarted fires only when the listener is still
                // tied to this exact executor instance.
                if (statusListener.oooOoo == executor) {
                    statusListener.oOoooO.onStarted();
                }
        }
    }

}
