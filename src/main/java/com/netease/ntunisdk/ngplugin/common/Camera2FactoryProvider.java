/*
 * Supplies CameraX with a Camera2-backed factory: each newInstance call builds a fresh
 * Camera2CameraFactory from the given context, thread config and available-camera selector.
 * Nothing is cached between calls, and any InitializationException from construction reaches the
 * caller.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2CameraFactory;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

public final class Camera2FactoryProvider implements CameraFactory.Provider {
    @Override
    public CameraFactory newInstance(
            Context context,
            CameraThreadConfig threadConfig,
            CameraSelector availableCamerasSelector)
            throws InitializationException {
        return new Camera2CameraFactory(context, threadConfig, availableCamerasSelector);
    }
}
