/*
 * Sets the DRM type on a PlaybackMetrics.Builder with one static call.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsHelper {
    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType){
        builder.setDrmType(drmType);
    }
}
