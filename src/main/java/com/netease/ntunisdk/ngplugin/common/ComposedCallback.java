/*
 * One class serves three unrelated callback interfaces, and each method reads owner and context
 * differently. As a Sentry configurator, context must be a Fragment. As a future resolver, context
 * is a CameraX and owner a ProcessCameraProvider. As a listener event, owner is the event time and
 * context the playback exception. An instance only works for the interface whose casts match its
 * constructor arguments; calling any other method throws ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.PlaybackException;

public final class ComposedCallback implements CallbackToFutureAdapter.Resolver, com.google.android.exoplayer2.util.ListenerSet.Event, SentryConfigurator {
    public final Object owner;
    public final Object context;

    public ComposedCallback(Object owner, Object context) {
        super();
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void configure(io.sentry.e scope) {
        Fragment fragment = (Fragment) this.context;
        scope.q(io.sentry.android.fragment.oOoooO.oooOoo(fragment));
    }

    @Override  // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ProcessCameraProvider.OOOooO(((CameraX)this.context), ((ProcessCameraProvider)this.owner), completer);
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackEventListener)listener).onPlayerError(((PlaybackEventListener.EventTime)this.owner), ((PlaybackException)this.context));
    }
}
