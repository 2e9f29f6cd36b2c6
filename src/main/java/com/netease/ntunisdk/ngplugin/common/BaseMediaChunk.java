/*
 * Abstract media chunk that extends MediaChunk with clipped start and end times, an optional
 * output and an optional per-format index array. The constructor passes every argument except the
 * clipped times to the parent and keeps those two in final fields. getIndex looks up a position in
 * indices.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public abstract class BaseMediaChunk extends MediaChunk {
    @Nullable
    public MediaChunkOutput output;
    @Nullable
    public int[] indices;
    public final long clippedStartTimeUs;
    public final long clippedEndTimeUs;

    public BaseMediaChunk(
        com.google.android.exoplayer2.upstream.oOoooO dataSource,
        com.google.android.exoplayer2.upstream.a dataSpec,
        com.google.android.exoplayer2.m trackFormat,
        int trackSelectionReason,
        @Nullable Object trackSelectionData,
        long startTimeUs,
        long endTimeUs,
        long clippedStartTimeUs,
        long clippedEndTimeUs,
        long chunkIndex) {
        super(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                /* startTimeUs= */ startTimeUs,
                /* endTimeUs= */ endTimeUs,
                chunkIndex);
        this.clippedStartTimeUs = clippedStartTimeUs;
        this.clippedEndTimeUs = clippedEndTimeUs;
    }

    /**
     * Reads indices directly, so indices must be assigned before the call and formatIndex must lie
     * between 0 and indices.length - 1.
     */
    public final int getIndex(int formatIndex) {
        Assertions.checkNotNull(indices);
        return indices[formatIndex];
    }
}
