/*
 * Holds two untyped values and serves two callback interfaces, casting the pair differently for
 * each. run treats them as a Sentry activity lifecycle integration and a trace span, and invoke
 * treats them as a player event time and its available commands. Only the method matching how the
 * pair was built can run without a ClassCastException.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.android.core.ActivityLifecycleIntegration;

public final class SentryScopeConsumer implements com.google.android.exoplayer2.util.ListenerSet.Event, SentryEventListener {
    public final Object first;
    public final Object second;

    public SentryScopeConsumer(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run(io.sentry.e scope) {
        ActivityLifecycleIntegration integration = (ActivityLifecycleIntegration) this.first;
        TraceSpan span = (TraceSpan) this.second;
        integration.getClass();
        scope.v(new ScopeTransactionCallback(2, span, scope));
    }

    @Override
    public final void invoke(Object obj) {
        PlaybackEventListener.EventTime eventTime = (PlaybackEventListener.EventTime) this.first;
        com.google.android.exoplayer2.w.oOoooO commands = (com.google.android.exoplayer2.w.oOoooO) this.second;
        ((PlaybackEventListener) obj).onAvailableCommandsChanged(eventTime, commands);
    }
}
