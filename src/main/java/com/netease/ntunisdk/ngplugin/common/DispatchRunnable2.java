/*
 * Runs one of several deferred actions chosen by kind, casting target and argument to the types
 * that case expects. One Runnable class can thus be posted for unrelated jobs, with each instance
 * fixed at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.core.location.LocationManagerCompat;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // A kind whose target or argument is not of that case's types throws ClassCastException
        // when run. Any kind above 3, or a negative one, falls to the default case.
        switch (kind) {
            case 0:
                CameraCaptureSessionCompat.b callbackWrapper = (CameraCaptureSessionCompat.b) target;
                CameraCaptureSession session = (CameraCaptureSession) argument;
                // Kind 0 passes the session to onClosed on the wrapper's oOoooO field.
                callbackWrapper.oOoooO.onClosed(session);
                return;
            case 1:
                ProcessingNode.OOOooO((ProcessingRequestInfo) target, (ImageCapture.OutputFileResults) argument);
                return;
            case 2:
                LocationManagerCompat.l transport = (LocationManagerCompat.l) target;
                Executor executor = (Executor) argument;
                // Kind 2 calls onStopped only when the transport's oooOoo is the very same
                // executor instance (reference equality). Otherwise it does nothing.
                if (transport.oooOoo == executor) {
                    transport.oOoooO.onStopped();
                    return;
                }
                return;
            case 3:
                io.sentry.android.core.b tracker = (io.sentry.android.core.b) target;
                Activity activity = (Activity) argument;
                // Kind 3 adds the activity to the tracker's oOoooO collection.
                tracker.oOoooO.add(activity);
                return;
            // Every other kind passes the collection and the file name breadcrumbs.json to the
            // target's OOOooO.
            default:
                ((io.sentry.cache.g) target).OOOooO((Collection) argument, "breadcrumbs.json");
                return;
        }
    }
}
