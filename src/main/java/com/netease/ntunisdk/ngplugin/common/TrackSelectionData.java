/*
 * Holds one track selection record in immutable fields set once by the constructor: type, group,
 * an optional ExoPlayer Format, reason, optional data, and start and end times in microseconds.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public final class TrackSelectionData {

    public final int type;
    public final int group;
    /**
     * Format and data are the only fields that may be null.
     */
    @Nullable public final com.google.android.exoplayer2.Format format;
    public final int reason;
    @Nullable public final Object data;
    public final long startTimeUs;
    public final long endTimeUs;
    public TrackSelectionData(
            int type,
            int group,
            @Nullable com.google.android.exoplayer2.Format format,
            int reason,
            @Nullable Object data,
            long startTimeUs,
            long endTimeUs) {
        this.type = type;
        this.group = group;
        this.format = format;
        this.reason = reason;
        this.data = data;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
