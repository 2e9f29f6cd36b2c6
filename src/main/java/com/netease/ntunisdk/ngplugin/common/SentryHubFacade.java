/*
 * Contract for a Sentry hub, covering the enabled flag, scope access, transaction start, capture
 * of events, transactions, replays, check-ins and feedback, and close, flush and fork. The default
 * methods narrow onto wider abstract ones: sendUserFeedback calls captureUserFeedback,
 * captureTransaction calls captureTransactionWithProfile, and the one-argument captureEvent calls
 * the two-argument form. An implementation therefore supplies only the wider overloads.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;
import io.sentry.SentryReplayEvent;

public interface SentryHubFacade {

    boolean isEnabled();

    void captureUserFeedback(SentryEventListener userFeedback);

    default void sendUserFeedback(SentryEventListener userFeedback) {
        captureUserFeedback(userFeedback);
    }

    void setEnabled(boolean enabled);

    SpanWrapper getScope();

    TraceSpan startTransaction(
            TransactionStartContext transactionContexts,
            TraceContextData customSamplingContext);

    default void captureTransaction(
            io.sentry.protocol.v transaction,
            io.sentry.x traceContext,
            ScopeStorage scopeStorage) {
        // The last argument is passed as null, so captureTransactionWithProfile must accept null
        // there, and its returned value is discarded.
        captureTransactionWithProfile(
                transaction,
                traceContext,
                scopeStorage,
                null
        );
    }

    io.sentry.protocol.o captureTransactionWithProfile(
            io.sentry.protocol.v transaction,
            io.sentry.x traceContext,
            ScopeStorage scopeStorage,
            io.sentry.i hint);

    /**
     * Captures the event with a new, empty {@link ScopeStorage}.
     *
     * @param event the event
     */
    default void captureEvent(EnvelopeHolder event) {
        // Each call gets its own ScopeStorage, so nothing is shared between such captures.
        captureEvent(event, new ScopeStorage());
    }

    io.sentry.protocol.o captureEvent(
            EnvelopeHolder event,
            ScopeStorage scopeStorage);

    void captureEventForClient(io.sentry.oOoooO clientData);

    void captureEventForClient(
            io.sentry.oOoooO clientData,
            ScopeStorage scopeStorage);

    io.sentry.protocol.o captureReplay(
            SentryReplayEvent event,
            ScopeStorage scopeStorage);

    io.sentry.protocol.o captureCheckIn(
            io.sentry.s checkIn,
            ScopeStorage scopeStorage);

    void handleThrowable(
            Throwable throwable,
            SpanWrapper spanWrapper,
            String message);

    SentryOptions getOptions();

    boolean isClosed();

    TraceSpan getScopes();

    @Deprecated
    HubClone clone();

    void close();

    io.sentry.transport.k getTransport();

    void flushPending();

    void setFlushTimeoutMillis(long flushTimeoutMillis);

    SentryHubFacade forkHubNamed(String name);

    /**
     * Returns false unless an implementation overrides it.
     */
    default boolean isSamplingDisabled() {
        return false;
    }
}
