/*
 * Groups five values into final fields. propagationContext is not the value passed in but the
 * result of io.sentry.util.k.oOoooO applied to it and sampled. The no-argument constructor
 * supplies new user and contexts objects and null for the rest. The copy constructor shares the
 * other snapshot's references and runs that call again on its derived value.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ScopeSnapshot {
    public final io.sentry.protocol.o user;
    public final io.sentry.w contexts;
    public final io.sentry.w extras;
    public final TraceBaggage propagationContext;
    public final Boolean sampled;

    public ScopeSnapshot() {
        this(new io.sentry.protocol.o(), new io.sentry.w(), null, null, null);
    }

    public ScopeSnapshot(io.sentry.protocol.o user, io.sentry.w contexts, io.sentry.w extras, TraceBaggage propagationContext, Boolean sampled) {
        super();
        this.user = user;
        this.contexts = contexts;
        this.extras = extras;
        this.propagationContext = io.sentry.util.k.oOoooO(propagationContext, sampled, null, null);
        this.sampled = sampled;
    }

    public ScopeSnapshot(ScopeSnapshot other) {
        this(other.user, other.contexts, other.extras, other.propagationContext, other.sampled);
    }
}
