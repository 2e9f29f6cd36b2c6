/*
 * Holds per-chunk sizes, byte offsets, durations and start times as parallel arrays indexed by
 * chunk number, and answers seek queries from them. The arrays are stored exactly as passed,
 * without copying, and the chunk count comes from the length of the sizes array. A seek maps a
 * time to the chunk starting at or before it and, when the time falls inside that chunk, to the
 * next chunk as well.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Arrays;

public final class ChunkIndex implements Timeline {

    public final int chunkCount;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] durationsUs;
    public final long[] timesUs;

    public final long totalDurationUs;

    public ChunkIndex(
        int[] sizes,
        long[] offsets,
        long[] durationsUs,
        long[] timesUs
    ) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        chunkCount = sizes.length;

        // The total runs to the end of the last chunk, its start time plus its duration: start
        // times {0, 1000} with durations {1000, 500} give 1500. With no chunks the total is 0.
        this.totalDurationUs = (chunkCount > 0) ? durationsUs[chunkCount - 1] + timesUs[this.chunkCount - 1] : 0L;
    }

    @Override
    public final long getDuration() {
        return totalDurationUs;
    }

    /** {@inheritDoc} */
    @Override
    public final boolean isSeekable() {
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public final SeekRange getSeekRange(long timeUs) {
        // The ExoPlayer floor search, inclusive and kept in bounds, returns the last index whose
        // start time is less than or equal to timeUs, or 0 when timeUs comes before the first
        // start.
        int chunkIndex = com.google.android.exoplayer2.util.Util.binarySearchFloor(timesUs, timeUs, true, true);
        SeekPoint seekPoint = new SeekPoint(timesUs[chunkIndex], offsets[chunkIndex]);
        // An exact hit, or a time in the last chunk, gives a single-point range. Otherwise the
        // range brackets the time: with starts {0, 1000, 2000}, a seek to 1500 yields the points
        // at 1000 and 2000.
        if (timesUs[chunkIndex] >= timeUs || chunkIndex == chunkCount - 1) {
            return new SeekRange(seekPoint, seekPoint);
        } else {
            SeekPoint nextSeekPoint = new SeekPoint(timesUs[chunkIndex + 1], offsets[chunkIndex + 1]);
            return new SeekRange(seekPoint, nextSeekPoint);
        }
    }

    @Override
    public final String toString() {
        return "ChunkIndex("
            + "length=" + chunkCount
            + ", sizes=" + Arrays.toString(sizes)
            + ", offsets=" + Arrays.toString(offsets)
            + ", timeUs=" + Arrays.toString(timesUs)
            + ", durationsUs=" + Arrays.toString(durationsUs)
            + ")";
    }

}
