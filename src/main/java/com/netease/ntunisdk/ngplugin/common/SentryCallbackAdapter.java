/*
 * Pairs a target object with one Serializable argument and serves three callback interfaces, each
 * of which casts the pair to its own types. The three are a UUID-to-string conversion, a
 * CallbackToFutureAdapter resolver, and a listener event that reports a video codec error. Only
 * the method that fits the types the instance was built with can run without a ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class SentryCallbackAdapter implements CallbackToFutureAdapter.Resolver, ListenerRegistry.ListenerEvent, io.sentry.util.d.oOoooO {
    public final Object target;
    public final Serializable argument;

    public SentryCallbackAdapter(Object o1, Serializable arg) {
        this.target = o1;
        this.argument = arg;
    }

    @Override
    public final Object OOOooO() {
        io.sentry.protocol.o o = (io.sentry.protocol.o) this.target;
        UUID uuid = (UUID) this.argument;
        io.sentry.protocol.o defaultId = io.sentry.protocol.o.ooOOoo;
        o.getClass();
        String str = io.sentry.util.l.oooOoo(uuid);
        Charset charset = io.sentry.util.j.oOoooO;
        if (str.equals("0000-0000")) {
            str = "00000000-0000-0000-0000-000000000000";
        }
        // Strips every hyphen before returning, so a 36-character UUID text becomes 32 characters.
        return str.replace("-", "");
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        AtomicReference ref = (AtomicReference) this.target;
        // Needs an AtomicReference target and a String argument, and passes both with the
        // completer to a SurfaceRequest helper whose result is returned.
        return SurfaceRequest.oooooO(ref, (String) this.argument, completer);
    }

    @Override
    public final void invoke(Object target) {
        PlayerEventListener.EventTime time = (PlayerEventListener.EventTime) this.target;
        Exception error = (Exception) this.argument;
        PlayerEventListener listener = (PlayerEventListener) target;
        // The event's time is held in target and its exception in argument; the listener passed in
        // receives both.
        listener.onVideoCodecError(time, error);
    }
}
