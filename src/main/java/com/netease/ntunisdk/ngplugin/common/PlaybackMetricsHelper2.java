/*
 * Single static call that forwards a playback type to a PlaybackMetrics.Builder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper2 {
    public static void setPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }
}
