/*
 * Stores a camera device and an error code so that an error report can run later as a Runnable, on
 * whatever thread executes it.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraDevice;

import androidx.camera.camera2.internal.compat.CameraDeviceCompat;

public final class CameraErrorRunnable implements Runnable {
    public final CameraDeviceCompat.a callback;
    public final CameraDevice cameraDevice;
    public final int errorCode;

    public CameraErrorRunnable(CameraDeviceCompat.a callback, CameraDevice cameraDevice, int errorCode) {
        this.callback = callback;
        this.cameraDevice = cameraDevice;
        this.errorCode = errorCode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passes the stored device and error code to the onError method of the object in the
        // callback's oOoooO field.
        this.callback.oOoooO.onError(this.cameraDevice, this.errorCode);
    }
}
