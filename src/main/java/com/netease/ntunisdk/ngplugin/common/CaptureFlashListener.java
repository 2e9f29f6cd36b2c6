/*
 * Watches capture results until the torch state in a capture request equals ooOOoo. It then calls
 * set(null) on the pending oooooO and nulls the field, so each assignment is completed only once.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CaptureFlashListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final androidx.camera.camera2.internal.u state;

    public CaptureFlashListener(androidx.camera.camera2.internal.u state) {
        this.state = state;
    }

    @Override
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        if (this.state.oooooO != null) {
            Integer flashMode = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // A missing FLASH_MODE counts as torch off.
            boolean torchOn = flashMode != null && flashMode.intValue() == CameraMetadata.FLASH_MODE_TORCH;
            if (torchOn == this.state.ooOOoo) {
                this.state.oooooO.set(null);
                this.state.oooooO = null;
            }
        }
        return false;
    }
}
