/*
 * Builds a four-byte signature and header tag from a two-digit id and a format of 1 or 2. It keeps
 * parallel arrays of file offsets and integer timestamps, both with an initial capacity of 512.
 * getSeekPoints converts microseconds into timestamp units of durationUs / timescale,
 * binary-searches for the floor entry, and pairs that entry with the next one unless the time
 * matches it exactly.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

public final class SeekIndex {
    public final int signature;
    public final int headerTag;
    public final long durationUs;
    public final int timescale;
    public long[] offsets;
    public int[] timestamps;

    public final TrackOutput dataSource;
    public int keyFrameCount;
    public int searchHint;
    public int currentIndex;
    public int lastSeekIndex;
    public int maxFrameSize;

    public SeekIndex(int manifestSeconds, int format, long durationUs, int timescale, TrackOutput dataSource) {
        // Any format other than 1 or 2 throws IllegalArgumentException.
        Assertions.checkArgument(format == 1 || format == 2);
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.dataSource = dataSource;
        final int b1 = format == 2 ? 1667497984 : 1651965952;
        // The two decimal digits of the id as ASCII in the low bytes, the type code in the high bytes
        final int b3 = (manifestSeconds % 10 + '0') << 8 | (manifestSeconds / 10 + '0');
        this.signature = b1 | b3;
        // Format 1 has no header tag and gets -1.
        this.headerTag = format == 2 ? 0x62640000 | b3 : -1;
        this.offsets = new long[512];
        this.timestamps = new int[512];
    }

    public final SeekPoint getSeekPoint(int index) {
        // The integer division truncates before the multiply. With durationUs 1000000 and
        // timescale 1000, each unit is 1000 µs, so a timestamp of 5 maps to 5000 µs.
        long seekTimeUs = (durationUs * 1 / timescale) * timestamps[index];
        long seekPosition = offsets[index];
        return new SeekPoint(seekTimeUs, seekPosition);
    }

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        long duration = durationUs * 1 / timescale;
        // With that 1000 µs unit, a timeUs of 5500 becomes timestamp 5, and the search finds the
        // last entry not above 5.
        int timeStamp = (int) (timeUs / duration);
        int floorIndex = Util.binarySearchFloor(timestamps, timeStamp, true, true);
        if (timestamps[floorIndex] == timeStamp) {
            SeekPoint seekPoint = getSeekPoint(floorIndex);
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        } else {
            SeekPoint seekPoint = getSeekPoint(floorIndex);
            final int nextIndex = floorIndex + 1;
            // The next entry is paired only while its index is still inside the array; at the last
            // slot the floor point is returned twice.
            if (nextIndex < offsets.length) {
                return new SeekMap.SeekPoints(seekPoint, getSeekPoint(nextIndex));
            } else {
                return new SeekMap.SeekPoints(seekPoint, seekPoint);
            }
        }
    }
}
