/*
 * Declares a time-source contract that mixes long arithmetic on millisecond values, a current-time
 * reading, an enabled check and a lookup that maps a long to a RangedUri.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ClockSource {
    long add2(long timeMs1, long timeMs2);

    long subtract(long timeMs1, long timeMs2);

    long abs(long y);

    boolean isEnabled();

    long now();

    long divide(long duration, long divisor);

    long multiply(long a, long b);

    long max(long x, long y);

    long negate(long xLen);

    RangedUri getTimeSpanAt(long reqMaxCacheSize);
}
