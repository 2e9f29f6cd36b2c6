/*
 * Returns a new, empty PlaybackMetrics builder on each call; this metrics API exists only on
 * Android 12 (API 31) and later.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.PlaybackMetrics;

/**
 * Creates {@code android.media.metrics.PlaybackMetrics.Builder} instances.
 */
public final class PlaybackMetricsFactory {

    public static PlaybackMetrics.Builder newBuilder() {
        return new PlaybackMetrics.Builder();
    }
}
