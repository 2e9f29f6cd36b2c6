/*
 * Records a network transfer duration in milliseconds on a PlaybackMetrics builder by passing the
 * value straight through.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsCompat {

    public static void setNetworkTransferDuration(PlaybackMetrics.Builder builder, long networkTransferDuration) {
        builder.setNetworkTransferDurationMillis(networkTransferDuration);
    }
}
