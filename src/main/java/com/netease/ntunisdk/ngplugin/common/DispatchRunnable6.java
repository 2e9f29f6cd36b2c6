/*
 * Runnable that carries one target and one argument and, when run, makes a single call chosen by a
 * kind code. The call is one of: oooOoo on the target with a completer, a camera id reported
 * through onCameraAvailable, an audio sink error forwarded through onAudioSinkError, or a
 * SentryHubFacade passed to AppLifecycleIntegration. Both fields are cast to the types the kind
 * expects, so a kind paired with the wrong objects fails with ClassCastException only when run.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Size;

import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Logger;
import androidx.camera.core.SettableImageProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import io.sentry.android.core.AppLifecycleIntegration;

import java.util.Collections;

public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable6(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // There is no kind 2 arm: kind 2, like any kind other than 0, 1 and 3, falls to the default
        // branch. Only kind 0 is built in the tree (SwitchDelegate).
        switch (this.kind) {
            case 0:
                ((androidx.camera.camera2.internal.n) this.target).oooOoo((CallbackToFutureAdapter.Completer) this.argument);
                return;
            case 1:
                CameraManagerCompat.oOoooO outer = (CameraManagerCompat.oOoooO) this.target;
                String cameraId = (String) this.argument;
                // The call goes to the listener held in the target's oooOoo field, not to the
                // target itself.
                outer.oooOoo.onCameraAvailable(cameraId);
                return;
            case 3:
                com.google.android.exoplayer2.audio.a.oOoooO outerSink = (com.google.android.exoplayer2.audio.a.oOoooO) this.target;
                Exception audioException = (Exception) this.argument;
                // As with kind 1, the error goes to the target's oooOoo field, not to the target.
                outerSink.oooOoo.onAudioSinkError(audioException);
                return;
            default:
                ((AppLifecycleIntegration) this.target).oooOoo((SentryHubFacade) this.argument);
                return;
        }
    }
}
