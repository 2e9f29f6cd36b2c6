/*
 * Applies an updated use case to a Camera2CameraImpl: it logs the update, stores the session and
 * use-case configs under useCaseId in the camera's attach state, then refreshes the capture
 * session config.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.Camera2CameraImpl;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

public final class UseCaseUpdateTask implements Runnable {
    public final Camera2CameraImpl camera;
    public final String useCaseId;
    public final SessionConfig sessionConfig;
    public final UseCaseConfig useCaseConfig;

    public UseCaseUpdateTask(Camera2CameraImpl camera, String useCaseId, SessionConfig sessionConfig, UseCaseConfig useCaseConfig) {
        this.camera = camera;
        this.useCaseId = useCaseId;
        this.sessionConfig = sessionConfig;
        this.useCaseConfig = useCaseConfig;
    }

    @Override
    public final void run() {
        Camera2CameraImpl camera = this.camera;
        String useCaseId = this.useCaseId;
        camera.debugLog("Use case " + useCaseId + " UPDATED", null);
        // The attach state is updated first so that updateCaptureSessionConfig reads the new
        // configs.
        camera.mUseCaseAttachState.updateUseCase(useCaseId, sessionConfig, useCaseConfig);
        camera.updateCaptureSessionConfig();
    }
}
