/*
 * Fills a camera session builder from a use case's config. It first copies the use case's default
 * session settings: the template type, the device, session and repeating capture callbacks, and
 * the implementation options. It then adds the Camera2-specific values read through
 * Camera2ImplConfig on top of them. The class has no instance fields, so the single shared
 * INSTANCE can serve every use case.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.impl.CameraEventCallbacks;
import androidx.camera.camera2.internal.Camera2CaptureCallbacks;
import androidx.camera.camera2.internal.CameraCaptureSessionStateCallbacks;
import androidx.camera.camera2.internal.CameraDeviceStateCallbacks;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class Camera2ConfigUnpacker implements SessionConfig.OptionUnpacker {
   public static final Camera2ConfigUnpacker INSTANCE = new Camera2ConfigUnpacker();

   @Override
   @OptIn(
      markerClass = {ExperimentalCamera2Interop.class}
   )
   public final void unpack(@NonNull UseCaseConfig<?> config, @NonNull SessionConfig.Builder sessionConfigBuilder) {
      // Passing null makes a use case without a default session config return null, which the
      // check below handles.
      SessionConfig defaultSessionConfig = config.getDefaultSessionConfig(null);
      Config config1 = OptionsBundle.emptyBundle();
      // Without a default config, the template type falls back to the one from an empty session
      // config.
      int templateType = SessionConfig.defaultEmptySessionConfig().getTemplateType();
      if (defaultSessionConfig != null) {
         templateType = defaultSessionConfig.getTemplateType();
         sessionConfigBuilder.addAllDeviceStateCallbacks(defaultSessionConfig.getDeviceStateCallbacks());
         sessionConfigBuilder.addAllSessionStateCallbacks(defaultSessionConfig.getSessionStateCallbacks());
         sessionConfigBuilder.addAllRepeatingCameraCaptureCallbacks(defaultSessionConfig.getRepeatingCameraCaptureCallbacks());
         // The default config's implementation options replace the empty bundle; without a default
         // config, the empty bundle is set as it is.
         config1 = defaultSessionConfig.getImplementationOptions();
      }

      sessionConfigBuilder.setImplementationOptions(config1);
      Camera2ImplConfig config2 = new Camera2ImplConfig(config);
      // The Camera2 option can override the template; getCaptureRequestTemplate returns
      // templateType only when no override is set.
      sessionConfigBuilder.setTemplateType(config2.getCaptureRequestTemplate(templateType));
      // Each Camera2 getter falls back to a no-op callback, so the builder always gets one device,
      // one session and one capture callback, even when none is configured.
      sessionConfigBuilder.addDeviceStateCallback(config2.getDeviceStateCallback(CameraDeviceStateCallbacks.createNoOpCallback()));
      sessionConfigBuilder.addSessionStateCallback(config2.getSessionStateCallback(CameraCaptureSessionStateCallbacks.createNoOpCallback()));
      CameraCaptureSession.CaptureCallback sessionCaptureCallback = config2.getSessionCaptureCallback(Camera2CaptureCallbacks.createNoOpCallback());
      // addCameraCaptureCallback takes a CameraX capture callback, so the Camera2 callback is
      // passed through CaptureCallbackWrapper.
      sessionConfigBuilder.addCameraCaptureCallback(new CaptureCallbackWrapper(sessionCaptureCallback));
      // The three options share a fresh bundle. Missing values become an empty event callback, a
      // null physical camera id and a stream use case of -1.
      MutableOptionsBundle optionsBundle = MutableOptionsBundle.create();
      optionsBundle.insertOption(Camera2ImplConfig.CAMERA_EVENT_CALLBACK_OPTION, config2.getCameraEventCallback(CameraEventCallbacks.createEmptyCallback()));
      optionsBundle.insertOption(Camera2ImplConfig.SESSION_PHYSICAL_CAMERA_ID_OPTION, config2.getPhysicalCameraId(null));
      optionsBundle.insertOption(Camera2ImplConfig.STREAM_USE_CASE_OPTION, config2.getStreamUseCase(-1L));
      sessionConfigBuilder.addImplementationOptions(optionsBundle);
      // The capture request options are added after the defaults and the bundle above.
      sessionConfigBuilder.addImplementationOptions(config2.getCaptureRequestOptions());
   }
}
