/*
 * Hooks for changing events, transactions and replay events, with a ScopeStorage passed alongside.
 * Each default returns its argument unchanged, so an implementer overrides only the kinds it
 * alters.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryReplayEvent;

public interface EventTransformer {
    /**
     * 事件处理的方法
     */
    default io.sentry.s processEvent(final io.sentry.s event, final ScopeStorage scope) {
        return event;
    }

    /**
     * 事务处理
     */
    default io.sentry.protocol.v processTransaction(
            final io.sentry.protocol.v transaction, final ScopeStorage scope) {
        return transaction;
    }

    /**
     * 回放事件处理
     */
    default SentryReplayEvent processReplayEvent(
            final SentryReplayEvent event, final ScopeStorage scope) {
        return event;
    }
}
