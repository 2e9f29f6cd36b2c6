/*
 * A single Runnable that performs one of four deferred actions, chosen by the integer type given
 * at construction. Target and argument are cast to the types that branch expects, so passing
 * objects of other types for a given type value fails with ClassCastException when run executes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.app.Activity;
import android.hardware.camera2.CameraCaptureSession;
import android.util.Size;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;

import io.sentry.SentryLevel;

public final class DispatchRunnable3 implements Runnable {
   public final int type;
   public final Object target;
   public final Object argument;

   public DispatchRunnable3(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object argument = this.argument;
      Object target = this.target;
      // Type 0 forwards a failed capture-session configuration to the wrapper's oOoooO callback, 1
      // hands a new SurfaceRequest to the view implementation's callback, 2 removes an Activity
      // from the target's oOoooO collection, and any other value runs a task guarded by an error
      // log.
      switch (type) {
         case 0: {
            CameraCaptureSessionCompat.b wrapper = (CameraCaptureSessionCompat.b) target;
            CameraCaptureSession session = (CameraCaptureSession) argument;
            wrapper.oOoooO.onConfigureFailed(session);
            return;
         }
         case 1: {
            androidx.camera.view.e implementation = (androidx.camera.view.e) target;
            SurfaceRequest request = (SurfaceRequest) argument;
            androidx.camera.view.e.a callback = implementation.oooooO;
            // The callback's previous state is reset with oOoooO() first, and only then are the
            // new request and its resolution recorded.
            callback.oOoooO();
            callback.ooOOoo = request;
            Size resolution = request.getResolution();
            callback.oooooO = resolution;
            callback.b = false;
            // When oooOoo() returns false, the SurfaceView holder gets a fixed size equal to the
            // requested resolution, such as 1920x1080, and the log notes that a new Surface is
            // awaited.
            if (!callback.oooOoo()) {
               Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
               callback.this$0.oOOOoo.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
            }
            return;
         }
         case 2: {
            io.sentry.android.core.b tracker = (io.sentry.android.core.b) target;
            Activity activity = (Activity) argument;
            tracker.oOoooO.remove(activity);
            return;
         }
         default: {
            io.sentry.cache.g cache = (io.sentry.cache.g) target;
            Runnable task = (Runnable) argument;
            // getClass() makes a null target fail with NullPointerException before the task runs.
            cache.getClass();

            // Any Throwable from the task is caught and logged at ERROR through the target's
            // logger, so a failing task never escapes run.
            try {
               task.run();
            } catch (Throwable error) {
               cache.oOoooO.getLogger().oooOoo(SentryLevel.ERROR, "Serialization task failed", error);
            }
            return;
         }
      }
   }
}
