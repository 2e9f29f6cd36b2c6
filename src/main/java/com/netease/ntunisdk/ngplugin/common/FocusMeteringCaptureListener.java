/*
 * Watches camera2 capture results to finish a focus-metering request. Each TotalCaptureResult's
 * autofocus state is compared with the state held in the shared n object. e is set once an outcome
 * is known, and f holds whether focus succeeded. When Camera2CameraControlImpl.isSessionUpdated
 * accepts the result for frameNumber, the future in c is cancelled and the completer in m receives
 * a FocusMeteringResult.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.n;
import androidx.camera.core.FocusMeteringResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Future;

public final class FocusMeteringCaptureListener implements Camera2CameraControlImpl.CaptureResultListener {

    public final n afState;
    public final boolean checkAfState;
    public final long frameNumber;

    public FocusMeteringCaptureListener(n afState, boolean checkAfState, long frameNumber) {
        this.afState = afState;
        this.checkAfState = checkAfState;
        this.frameNumber = frameNumber;
    }

	@Override
	public boolean onCaptureResult(TotalCaptureResult result) {
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);

        // The focus outcome is only evaluated while the control's j array has entries.
        if (this.afState.j.length > 0) {
            if (this.checkAfState && afState != null) {
                // A lock counts only after the stored state showed ACTIVE_SCAN. For example, a
                // result with ACTIVE_SCAN is stored below; a later FOCUSED_LOCKED then sets f and
                // e true (success), while NOT_FOCUSED_LOCKED sets e with f false. Any other state
                // leaves e unset, so waiting continues.
                if (this.afState.a.intValue() == CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN) {
                    if (afState.intValue() == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {
                        this.afState.f = true;
                        this.afState.e = true;
                    } else if (afState.intValue() == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                        this.afState.f = false;
                        this.afState.e = true;
                    }
                }
            } else {
                // Without AF checking, or when the result carries no AF state, the request is
                // treated as successful at once.
                this.afState.f = true;
                this.afState.e = true;
            }
        }
        if (this.afState.e && Camera2CameraControlImpl.isSessionUpdated(result, this.frameNumber)) {
            boolean isFocusSuccessful = this.afState.f;
            // Cancel the pending future and complete the waiting focus request.
            Future<?> pending = this.afState.c;
            if (pending != null) {
                pending.cancel(true);
                // c and m are nulled after use so a later result cannot cancel or complete them a
                // second time.
                this.afState.c = null;
            }
            CallbackToFutureAdapter.Completer<FocusMeteringResult> completer = this.afState.m;
            if (completer != null) {
                completer.set(FocusMeteringResult.create(isFocusSuccessful));
                this.afState.m = null;
            }

            // true is returned only on the result that completes the request; every other result
            // returns false.
            return true;
        } else {
            // The newest non-null AF state is kept in a, so the ACTIVE_SCAN check on following
            // results sees it.
            if (!this.afState.a.equals(afState) && afState != null) {
                this.afState.a = afState;
            }
        }
        return false;
	}

}
