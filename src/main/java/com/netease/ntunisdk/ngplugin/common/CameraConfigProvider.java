/*
 * Supplies CameraX with a Camera2-based surface manager, built from the given context, camera
 * manager and set of available camera ids.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraConfigProvider implements CameraDeviceSurfaceManager.Provider {

    public CameraConfigProvider() {
    }

    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager,
            Set<String> availableCameraIds) throws InitializationException {
        try {
            // A CameraUnavailableException while building it is rethrown wrapped in
            // InitializationException, the only checked exception newInstance declares.
            return new Camera2DeviceSurfaceManager(context, cameraManager, availableCameraIds);
        } catch (CameraUnavailableException e) {
            throw new InitializationException(e);
        }
    }
}
