/*
 * Declares the operations of a tracing span built on Sentry types. These cover starting child
 * spans, attaching data, measurements, extras and errors, setting status and description, reading
 * timestamps, headers and context, and finishing. The interface itself holds no state and fixes no
 * call order.
 */
package com.netease.ntunisdk.ngplugin.common;

import io.sentry.Instrumenter;
import io.sentry.MeasurementUnit;
import io.sentry.SpanStatus;

public interface SpanWrapper {
    void close();

    void setMeasurement(String name, Long value, MeasurementUnit.Duration unit);

    void setData(String key, Number value);

    void setThrowable(Exception e);

    io.sentry.SentryTraceHeader getHeaders();

    io.sentry.SpanContext getSpanContext();

    void finishWithStatus(SpanStatus status);

    SpanWrapper startChild(String operation);

    /**
     * The value comes before the key here, the reverse of setData.
     */
    void setExtra(Object value, String key);

    void setStatus(SpanStatus status);

    TimestampedItem getStartTimestamp();

    TimestampedItem getEndTimestamp();

    boolean isBefore(TimestampedItem other);

    void finishAt(SpanStatus status, TimestampedItem item);

    void setDescription(String description);

    String getOperation();

    SpanStatus getStatus();

    SpanWrapper startChildAt(String operation, TimestampedItem timestampedItem, Instrumenter instrumenter);

    /**
     * Unlike startChildAt, this also takes a description and a ScopeConfig.
     */
    SpanWrapper startChildWithOptions(String operation, String description,TimestampedItem startTime,Instrumenter instrumenter,ScopeConfig scopeConfig);

    SpanWrapper startSubspan(String operation, String description);

    boolean isFinished();

    void finish();
}
