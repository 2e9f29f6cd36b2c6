/*
 * Span contract that adds finishing with a status and storage, plus access to the name, trace id
 * and parent, and a plain end.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SpanStatus;

public interface TraceSpan extends SpanWrapper {

    void finish(SpanStatus status, boolean isSuccess, ScopeStorage storage);

    String getName();

    io.sentry.protocol.SentryId getTraceId();

    SpanWrapper getParent();

    void end();

}
