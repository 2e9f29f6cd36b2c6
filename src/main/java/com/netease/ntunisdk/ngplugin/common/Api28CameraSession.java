/*
 * Adapts a CameraCaptureSession for API 28 and above by overriding the four executor-based capture
 * methods of the oOoooO superclass. Each override hands its request or request list, executor and
 * callback on to oOoooO unchanged and returns the int it gives back, letting CameraAccessException
 * propagate to the caller.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;
import java.util.concurrent.Executor;

// Forwards the executor-based capture calls straight to the wrapped session
@RequiresApi(Build.VERSION_CODES.P)
public final class Api28CameraSession extends androidx.camera.camera2.internal.compat.oOoooO {

  /**
   * Passes the session to the superclass with null as the second argument; callers must be on API
   * 28 or above, as the class annotation requires.
   */
  public Api28CameraSession(@NonNull CameraCaptureSession captureSession) {
    super(captureSession, null);
  }

  @Override
  public final int setSingleRepeatingRequest(@NonNull CaptureRequest request,
      @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
      throws CameraAccessException {
    return oOoooO.setSingleRepeatingRequest(request, executor, listener);
  }

  @Override
  public final int setRepeatingBurstRequests(@NonNull List<CaptureRequest> requests,
      @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
      throws CameraAccessException {
    return oOoooO.setRepeatingBurstRequests(requests, executor, listener);
  }

  @Override
  public final int captureSingleRequest(@NonNull CaptureRequest request, @NonNull Executor executor,
      @NonNull CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
    return oOoooO.captureSingleRequest(request, executor, listener);
  }

  @Override
  public final int captureBurstRequests(@NonNull List<CaptureRequest> requests,
      @NonNull Executor executor, @NonNull CameraCaptureSession.CaptureCallback listener)
      throws CameraAccessException {
    return oOoooO.captureBurstRequests(requests, executor, listener);
  }
}
