/*
 * Runs one of three deferred actions on a target and argument chosen by an integer kind, so one
 * Runnable class can be posted for several callers. Kind 0 forwards to a camera-control helper,
 * kind 1 tells a location registration that a provider is enabled, and any other kind passes a
 * holder's current state to a listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.location.LocationManagerCompat;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RunnableDispatcher(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        int i = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (i) {
            case 0:
                Camera2CameraControlImpl.oOoooO((Camera2CameraControlImpl) target, (CallbackToFutureAdapter.Completer) argument);
                return;
            case 1:
                LocationManagerCompat.k transport = (LocationManagerCompat.k) target;
                String str = (String) argument;
                LocationManagerCompat.j registration = transport.oOoooO;
                // A null registration makes the task do nothing, so a location callback that
                // arrives after oOoooO is cleared is dropped.
                if (registration != null) {
                    registration.oooOoo.onProviderEnabled(str);
                    return;
                }
                return;
            default:
                StateHolder holder = (StateHolder) target;
                StateHolder.Listener callback = (StateHolder.Listener) argument;
                int state;
                // The state is read under the holder's lock but the listener is called after the
                // lock is released, so the callback can take the lock without blocking on this
                // task.
                synchronized (holder.lock) {
                    state = holder.state;
                }
                callback.onState(state);
                return;
        }
    }
}
