/*
 * Runnable whose run only calls the static Camera2CameraControlImpl.c() with no arguments.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraResetTask2 implements Runnable {
    @Override
    public final void run() {
        Camera2CameraControlImpl.c();
    }
}
