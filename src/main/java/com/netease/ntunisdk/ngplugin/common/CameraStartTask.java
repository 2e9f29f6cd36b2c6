/*
 * Runnable that wraps the given camera object and delay in a FocusTimeoutRunnable and submits it
 * to the camera's oooOoo executor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class CameraStartTask implements Runnable {

    public final androidx.camera.camera2.internal.n camera;
    /**
     * Passed unchanged to FocusTimeoutRunnable.
     */
    public final long delayMs;

    public CameraStartTask(androidx.camera.camera2.internal.n camera, long delayMs) {
        this.camera = camera;
        this.delayMs = delayMs;
    }

    @Override
    public final void run() {
        androidx.camera.camera2.internal.n camera = this.camera;
        camera.getClass();
        FocusTimeoutRunnable focusTimeoutRunnable = new FocusTimeoutRunnable(camera, this.delayMs);
        camera.oooOoo.execute(focusTimeoutRunnable);
    }
}
