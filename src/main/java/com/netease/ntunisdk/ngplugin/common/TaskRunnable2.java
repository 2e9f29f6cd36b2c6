/*
 * Runnable that performs one of several actions chosen by type, on a target and an argument fixed
 * at construction. Types 0 to 5 each cast both objects to a specific class; any other type takes
 * the default branch. Keeping the choice and both objects in fields lets one class carry every
 * action to wherever the runnable is posted. A mismatch between type and the objects' classes
 * throws ClassCastException when run is called.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.imagecapture.ProcessingNode;
import androidx.camera.core.impl.ImageReaderProxy;

import io.sentry.android.replay.ScreenshotRecorder;

import tv.danmaku.android.log.BLog;

public final class TaskRunnable2 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public TaskRunnable2(int type, Object target, Object arg) {
        this.type = type;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0: {
                CameraCaptureSessionCompat.b target = (CameraCaptureSessionCompat.b) this.target;
                CameraCaptureSession arg = (CameraCaptureSession) this.argument;
                // Passes the configured session to onConfigured of the object held in the target's
                // oOoooO field.
                target.oOoooO.onConfigured(arg);
                break;
            }
            case 1: {
                ImageReaderWrapper target = (ImageReaderWrapper) this.target;
                ImageReaderProxy.OnImageAvailableListener arg = (ImageReaderProxy.OnImageAvailableListener) this.argument;
                // Calls the listener with the wrapper itself as the image source.
                arg.onImageAvailable(target);
                break;
            }
            case 2:
                // Hands the request info and the image to ProcessingNode.OOOoOO.
                ProcessingNode.OOOoOO((ProcessingRequestInfo) this.target, (ImageProxy) this.argument);
                break;
            case 3: {
                JsBridgeHandler o = (JsBridgeHandler) this.target;
                Runnable w = (Runnable) this.argument;
                // The wrapped runnable runs only while the handler's host is alive; otherwise the
                // call is logged under the handler's tag and dropped.
                if (!o.isHostDestroyed()) {
                    w.run();
                } else {
                    BLog.i(o.getLogTag(), "the host is destroyed before runOnUiThread");
                }
                break;
            }
            case 4: {
                io.sentry.android.core.oOoooO sentryComponent = (io.sentry.android.core.oOoooO) this.target;
                io.sentry.transport.c transport = (io.sentry.transport.c) this.argument;
                // The result of transport.oooOoo() is stored in field f before g is set to false.
                sentryComponent.f = transport.oooOoo();
                sentryComponent.g.set(false);
                break;
            }
            case 5:
                ScreenshotRecorder.oOoooO((ScreenshotRecorder) this.target,
                        (io.sentry.android.replay.viewhierarchy.a) this.argument);
                break;
            // Any other type passes the argument to OOOooO on the target, with the name
            // "contexts.json".
            default:
                ((io.sentry.cache.g) this.target).OOOooO((io.sentry.protocol.b) this.argument, "contexts.json");
        }

    }
}
