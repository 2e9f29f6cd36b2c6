package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraConfigProvider implements CameraDeviceSurfaceManager.Provider {

    public CameraConfigProvider() {
    }

    @Override
    public final CameraDeviceSurfaceManager newInstance(Context context, Object cameraManager,
            Set<String> availableCameraIds) {
        // Creation is handed on with the same three arguments. This provider keeps no state.
        return Camera2Config.oooOoo(context, cameraManager, availableCameraIds);
    }
}
