/*
 * Singleton factory whose create method ignores all four arguments and always returns the shared
 * DefaultTraceSpan.INSTANCE.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DefaultFactory implements TraceSpanFactory {
    public static final DefaultFactory INSTANCE = new DefaultFactory();

    @Override
    public final TraceSpan create(TraceContexts contexts, SentryHubFacade hub, TraceContextData options, AnimationLoader webSocket) {
        return DefaultTraceSpan.INSTANCE;
    }
}
