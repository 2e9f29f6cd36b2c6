/*
 * Exposes Sentry's global hub through the SentryHubFacade interface. The adapter holds no state,
 * and most methods look up Sentry.getCurrentHub() at call time and forward their arguments, so
 * they act on whichever hub is current. isEnabled and setEnabled go to the static Sentry methods
 * instead of the hub.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;

public final class SentryHubAdapter implements SentryHubFacade {

    /**
     * The shared instance; because the class keeps no fields, one instance serves every caller.
     */
    public static final SentryHubAdapter INSTANCE = new SentryHubAdapter();

    @Override
    public final io.sentry.transport.k getTransport() {
        return Sentry.getCurrentHub().getTransport();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        // The flag is never read, so any call, true or false, closes Sentry globally.
        Sentry.close();
    }

    @Override
    public final TraceSpan getScopes() {
        return Sentry.getCurrentHub().getScopes();
    }

    @Override
    public final void bindClient(io.sentry.oOoooO client) {
        // Routes to captureEventForClient below with a newly created ScopeStorage, so no caller
        // scope is passed along.
        captureEventForClient(client, new ScopeStorage());
    }

    @Override
    public final void close() {
        // Closes only the current hub, unlike setEnabled, which calls Sentry.close().
        Sentry.getCurrentHub().close();
    }

    @Override
    public final io.sentry.protocol.o captureEvent(EnvelopeHolder envelopeHolder, ScopeStorage scopeStorage) {
        return Sentry.getCurrentHub().captureEvent(envelopeHolder, scopeStorage);
    }

    @Override
    public final void handleThrowable(Throwable th, SpanWrapper span, String str) {
        Sentry.getCurrentHub().handleThrowable(th, span, str);
    }

    @Override
    public final void flushPending() {
        Sentry.getCurrentHub().flushPending();
    }

    @Override
    public final io.sentry.protocol.o captureReplay(SentryReplayEvent sentryReplayEvent, ScopeStorage scopeStorage) {
        return Sentry.getCurrentHub().captureReplay(sentryReplayEvent, scopeStorage);
    }

    @Override
    public final io.sentry.protocol.o captureCheckIn(io.sentry.s checkIn, ScopeStorage scopeStorage) {
        return Sentry.getCurrentHub().captureCheckIn(checkIn, scopeStorage);
    }

    @Override
    public final boolean isEnabled() {
        // Reads Sentry's static enabled state rather than asking the current hub.
        return Sentry.isEnabled();
    }

    @Override
    public final void captureUserFeedback(SentryEventListener userFeedback) {
        Sentry.getCurrentHub().captureUserFeedback(userFeedback);
    }

    @Override
    public final TraceSpan startTransaction(TransactionStartData transactionContext, TraceContextData traceContextData) {
        return Sentry.getCurrentHub().startTransaction(transactionContext, traceContextData);
    }

    @Override
    public final io.sentry.protocol.o captureTransactionWithProfile(io.sentry.protocol.v transaction, io.sentry.x traceContext, ScopeStorage scopeStorage, io.sentry.i profile) {
        return Sentry.getCurrentHub().captureTransactionWithProfile(transaction, traceContext, scopeStorage, profile);
    }

    @Override
    public final void setFlushTimeoutMillis(long flushTimeoutMillis) {
        Sentry.getCurrentHub().setFlushTimeoutMillis(flushTimeoutMillis);
    }

    @Override
    public final boolean isClosed() {
        // Reports the current hub's closed state, which can differ from isEnabled because that
        // method reads Sentry's static state.
        return Sentry.getCurrentHub().isClosed();
    }

    @Override
    public final void captureEventForClient(io.sentry.oOoooO client, ScopeStorage scopeStorage) {
        Sentry.getCurrentHub().captureEventForClient(client, scopeStorage);
    }

    @Override
    public final SentryOptions getOptions() {
        return Sentry.getCurrentHub().getOptions();
    }

    @Override
    public final SpanWrapper getScope() {
        return Sentry.getCurrentHub().getScope();
    }

    @Override
    public final SentryHubFacade forkHubNamed(String name) {
        // Forks the current hub with the given name.
        return Sentry.getCurrentHub().forkHubNamed(name);
    }

    @Override
    @Deprecated
    public final LegacyHubFacade clone() {
        // Deprecated; returns the current hub's clone as a LegacyHubFacade, whereas forkHubNamed
        // yields a SentryHubFacade.
        return Sentry.getCurrentHub().clone();
    }
}
