/*
 * Declares a camera2 capture session built on CameraX SessionConfig and CaptureConfig types: it is
 * opened on a CameraDevice with the opener s, then takes a replacement session config, capture
 * requests, a stop of repeating requests, and a release or close.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraDevice;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.s;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;

import java.util.List;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public interface CaptureSession2 {
    void close();

    @Nullable
    SessionConfig getSessionConfig();

    @NonNull
    List<CaptureConfig> getCaptureConfigs();

    void setSessionConfig(@Nullable SessionConfig sessionConfig);

    void issueCaptureRequests(@NonNull List<CaptureConfig> list);

    void stopRepeating();

    /**
     * Returns a raw FutureResult, unlike openSession's FutureResult<Void>, so no result type is
     * fixed here.
     */
    @NonNull
    FutureResult release();

    @NonNull
    FutureResult<Void> openSession(@NonNull SessionConfig sessionConfig, @NonNull CameraDevice cameraDevice, @NonNull s opener);
}
