package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

/**
 * Holds no state; each run makes the same single static call.
 */
public final class CameraResetTask implements Runnable {
    @Override
    public final void run() {
        // Camera2CameraControlImpl's interop-config listener lambda, whose body is empty.
    }
}
