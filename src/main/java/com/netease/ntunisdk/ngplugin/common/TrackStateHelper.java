/*
 * Sets a track change event builder's state to on; the caller keeps using its own builder.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.metrics.TrackChangeEvent;

/** Applies {@code TrackChangeEvent.Builder.setTrackState(TRACK_STATE_ON)}. */
public final class TrackStateHelper {

    public static void applyTrackState(TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }
}
