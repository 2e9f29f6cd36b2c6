/*
 * Contract for a trace profiler: attach spans, start, close, report running state, and build
 * Sentry ProfilingTraceData from a span, frames and options.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.SentryOptions;

import java.util.List;

public interface TraceRecorder {

    void attach(TraceSpan span);

    void close();

    boolean isRunning();

    io.sentry.ProfilingTraceData recordTrace(TraceSpan span, List<ConfigHolder> frames, SentryOptions options);

    void start();
}
