/*
 * Sets a pending transaction on a scope only when the span passed to accept is null; otherwise it
 * leaves the scope alone and logs a debug message through the listener's options logger. Listener,
 * scope and transaction are stored as Object and cast on every call, so a wrong type shows up as a
 * ClassCastException inside accept.
 */
package io.sentry.android.core;

import com.netease.ntunisdk.ngplugin.common.TraceSpan;

import io.sentry.ScopeCallbacks;
import io.sentry.SentryLevel;
import io.sentry.TransactionScope;
import io.sentry.android.core.internal.gestures.SentryGestureListener;

public final class TransactionBinder implements TransactionCallbacks.TransactionConsumer, ScopeCallbacks.TransactionCallback {

        public final Object listener;
        public final Object scope;
        public final Object transaction;

    public TransactionBinder(Object listener, Object scope, Object transaction) {
        this.listener = listener;
        this.scope = scope;
        this.transaction = transaction;
    }

    @Override
    public final void accept(TraceSpan traceSpan) {

        final SentryGestureListener l = (SentryGestureListener)listener;
        final TransactionScope s = (TransactionScope)scope;
        final TraceSpan t = (TraceSpan)transaction;
            if (traceSpan == null) {
                s.setTransaction(t);
            } else {
                // The name logged belongs to the transaction that was not bound, not to the span
                // already present.
                l.options.getLogger().log(SentryLevel.DEBUG, "Transaction '%s' won't be bound to the Scope since there's one already in there.", new Object[] { t.getName() });
            }
    }
}
