/*
 * Immutable holder of three longs, a start, an end and an interval, each set once by the
 * constructor.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TimeRange {
    public final long start;
    public final long end;
    public final long interval;

    public TimeRange(long start, long end, long interval) {
        this.start = start;
        this.end = end;
        this.interval = interval;
    }
}
