/*
 * Supplies a hub that accepts every call and does nothing, shared through the single INSTANCE.
 * Every capture method records nothing and returns the same static constant of
 * io.sentry.protocol.o, and the lifecycle and configuration setters are empty. It reports itself
 * as closed, not enabled and with sampling disabled, so callers that check these flags skip work.
 * Transactions and forks return other shared no-op instances. getScope, getTransport and getScopes
 * return null, so callers must allow for a missing scope or transport.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;

@Deprecated
public final class NoOpSentryHub implements SentryHub {
    public static final NoOpSentryHub INSTANCE = new NoOpSentryHub();
    /**
     * Built once with SentryOptions.empty() and returned by getOptions, so every caller sees the
     * same options object.
     */
    public final SentryOptions options = SentryOptions.empty();


    @Override
    public final void bindClient(io.sentry.oOoooO client) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final io.sentry.protocol.o captureCheckIn(io.sentry.s checkIn, ScopeStorage scopeStorage) {
        // Returns the shared constant without capturing anything. The other capture methods return
        // the same value.
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override
    public final void captureEventForClient(io.sentry.oOoooO client, ScopeStorage scopeStorage) {
    }

    @Override
    public final io.sentry.protocol.o captureReplay(SentryReplayEvent sentryReplayEvent, ScopeStorage scopeStorage) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override
    public final void captureUserFeedback(SentryEventListener sentryEventListener) {
    }

    @Override
    public final io.sentry.protocol.o captureEvent(EnvelopeHolder envelopeHolder, ScopeStorage scopeStorage) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override
    public final io.sentry.protocol.o captureTransactionWithProfile(io.sentry.protocol.v transaction, io.sentry.x context, ScopeStorage scopeStorage, io.sentry.i profile) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override
    @Deprecated
    public final SentryHub clone() {
        // Returns the shared instance, so cloning never creates a new hub.
        return INSTANCE;
    }

    @Override
    public final void flushPending() {
    }

    @Override
    public final SentryOptions getOptions() {
        return this.options;
    }

    @Override
    public final SpanWrapper getScope() {
        // Returns null rather than an empty scope, so callers must check before use.
        return null;
    }

    @Override
    public final io.sentry.transport.k getTransport() {
        return null;
    }

    @Override
    public final void handleThrowable(Throwable th, SpanWrapper spanWrapper, String str) {
    }

    @Override
    public final boolean isClosed() {
        // Closed and disabled together, so either check leads callers to skip capturing.
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final boolean isSamplingDisabled() {
        return true;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setFlushTimeoutMillis(long timeoutMillis) {
    }

    @Override
    public final TraceSpan startTransaction(TransactionRequest transactionRequest, TraceContextData traceContextData) {
        // Hands back the shared no-op span, so callers can still finish or tag a transaction
        // without null checks.
        return NoOpTraceSpan.INSTANCE;
    }

    @Override
    public final TraceSpan getScopes() {
        return null;
    }

    @Override
    public final ForkedHub forkHubNamed(String str) {
        return NoOpForkedHub.INSTANCE;
    }
}
