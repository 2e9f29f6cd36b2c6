/*
 * One class serves three callback interfaces. Each handler casts the shared target and argument
 * fields to different types, so calling through an interface other than the one an instance was
 * built for fails with ClassCastException. The token constructor parameter is not stored.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.android.core.ActivityLifecycleIntegration;

public final class SentryEventHandler implements ListenerSet.Event, io.sentry.l.b, ScopeCallback {
    public final Object target, argument;

    public SentryEventHandler(int token, Object target, Object argument) {
        super();
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void oOoooO(TraceSpan hub) {
        io.sentry.u callback = (io.sentry.u) target;
        io.sentry.e scope = (io.sentry.e) argument;
        // Acts only when the passed hub is the same object as the stored target, compared by
        // reference.
        if (hub == callback) {
            scope.l();
        }
    }

    @Override
    public final void onEvent(io.sentry.e s) {
        ActivityLifecycleIntegration event = (ActivityLifecycleIntegration) target;
        TraceSpan event1 = (TraceSpan) argument;
        // getClass throws NullPointerException on a null target before anything reaches s.v.
        event.getClass();
        s.v(new io.sentry.android.core.g(s, event1, event));
    }

    @Override
    public final void invoke(Object object) {
        PlayerEventListener.EventTime loadEventInfo = (PlayerEventListener.EventTime) target;
        Exception mediaLoadData1 = (Exception) argument;
        ((PlayerEventListener) object).onAudioCodecError(loadEventInfo, mediaLoadData1);
    }
}
