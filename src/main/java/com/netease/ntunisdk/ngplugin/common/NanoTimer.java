package com.netease.ntunisdk.ngplugin.common;

import android.os.SystemClock;

/**
 * 提供纳秒精度计时功能，用于跟踪从某个纳秒时间点到当前时间的经过时间。
 * 通过 {@link android.os.SystemClock#elapsedRealtimeNanos()} 获取设备启动以来的
 * 纯纳秒计数，并提供转换为毫秒的静态方法。
 */
public final class NanoTimer {

    public static final int ZERO = 0;

    /** 纳秒到毫秒的转换因子，即 1/10^6，用于将纳秒级时差转换为毫秒。 */
    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    /**
     * 计算从指定纳秒时间戳到当前时刻所经过的毫秒数，保留小数部分。
     *
     * @param timeNanos 起始时间的纳秒时间戳，通常由 {@link android.os.SystemClock#elapsedRealtimeNanos()} 获得
     * @return 从 {@code timeNanos} 到当前的经过时间（毫秒）
     */
    public static double elapsedMillis(long timeNanos) {
        // The start must come from elapsedRealtimeNanos, which keeps counting through deep sleep;
        // a start from another clock gives a meaningless difference.
        long deltaNanos = SystemClock.elapsedRealtimeNanos() - timeNanos;
        // For example, a difference of 2,500,000 ns gives 2.5 ms. A start later than now gives a
        // negative result.
        return NANOS_TO_MILLIS * deltaNanos;
    }
}
