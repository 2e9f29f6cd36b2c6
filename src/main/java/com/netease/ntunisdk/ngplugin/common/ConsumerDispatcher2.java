/*
 * A Runnable that carries out one of three deferred actions, chosen by taskType, on a target and
 * argument fixed in the constructor. Because the fields are final, the task can be queued and run
 * later on another thread. Type 0 hands a surface output to a surface processor. Type 1 forwards a
 * location list to the listener held by the request's transport. Any other value swaps a new
 * SurfaceTexture into a spherical video view.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.location.LocationManagerCompat;

import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;

import java.util.List;

public final class ConsumerDispatcher2 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int taskType;

    public ConsumerDispatcher2(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Types are not checked at construction, so a taskType paired with the wrong objects fails
        // here with ClassCastException.
        switch (taskType) {
            case 0: {
                DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) target;
                SurfaceOutput output = (SurfaceOutput) argument;
                DefaultSurfaceProcessor.oOoooO(processor, output);
                break;
            }
            case 1: {
                LocationManagerCompat.k request = (LocationManagerCompat.k) target;
                List list = (List) argument;
                LocationManagerCompat.j transport = request.oOoooO;
                // When the request has no transport, the list is dropped without notifying anyone.
                if (transport != null) {
                    transport.oooOoo.onLocationChanged(list);
                }
                break;
            }
            default: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                SurfaceTexture incoming = (SurfaceTexture) argument;

                // The previous values are read before being overwritten, so they can be released
                // only after the listeners hold the replacement surface.
                SurfaceTexture oldTexture = view.e;
                Surface oldSurface = view.f;

                Surface newSurface = new Surface(incoming);
                view.e = incoming;
                view.f = newSurface;

                // Every registered listener receives the same Surface wrapping the incoming
                // texture.
                for (SphericalGLSurfaceView.a listener : view.oooooO) {
                    listener.oOoooO(newSurface);
                }

                // Either value may be null when nothing was held before, and release is then
                // skipped.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                break;
            }
        }
    }
}
