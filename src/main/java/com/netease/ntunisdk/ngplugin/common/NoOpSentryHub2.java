/*
 * Implements SentryHub without doing anything: each capture method returns the constant ooOOoo of
 * io.sentry.protocol.o without using its arguments, isEnabled reports false, getRateLimiter
 * returns null, and close, flush and captureSession are empty. One shared INSTANCE can be used
 * wherever a hub is needed but nothing should be recorded.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryReplayEvent;
import io.sentry.Session;

public final class NoOpSentryHub2 implements SentryHub {
    /**
     * Holds no state, so a single shared instance serves every caller.
     */
    public static final NoOpSentryHub2 INSTANCE = new NoOpSentryHub2();

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final io.sentry.protocol.o captureEvent(ScopeStorage scopeStorage, io.sentry.a scope, io.sentry.s event) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final io.sentry.protocol.o captureEnvelope(EnvelopeHolder envelopeHolder, ScopeStorage scopeStorage) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final io.sentry.transport.k getRateLimiter() {
        // Callers must handle a null rate limiter.
        return null;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final void close(boolean restarting) {
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final boolean isEnabled() {
        // Reporting false lets callers see that this hub records nothing.
        return false;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final void flush(long timeoutMillis) {
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final io.sentry.protocol.o captureReplayEvent(SentryReplayEvent sentryReplayEvent, io.sentry.a scope, ScopeStorage scopeStorage) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final io.sentry.protocol.o captureTransaction(io.sentry.protocol.v transaction, io.sentry.x traceContext, io.sentry.a scope, ScopeStorage scopeStorage, io.sentry.i profilingData) {
        return io.sentry.protocol.o.ooOOoo;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SentryHub
    public final void captureSession(Session session, ScopeStorage scopeStorage) {
    }
}
