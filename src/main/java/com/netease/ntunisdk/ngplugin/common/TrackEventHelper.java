/*
 * Sets the track state of a TrackChangeEvent builder to the fixed value 0.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.TrackChangeEvent;

public final class TrackEventHelper {
    public static void setTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(0);
    }
}
