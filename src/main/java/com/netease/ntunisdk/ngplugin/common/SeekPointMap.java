/*
 * Maps a byte position to the seek points around it using parallel arrays of times and positions,
 * and reports the map as seekable only when at least one point was given. For a query,
 * getSeekPoints takes the last point at or before the position. It pairs that point with the
 * following one unless the match is exact or the point is the last.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

public final class SeekPointMap implements SeekMap {
    public final long durationUs;
    public final boolean hasSeekPoints;
    public final long[] positions;
    public final long[] timesUs;

    public SeekPointMap(long durationUs, long[] timesUs, long[] positions) {
        // The two arrays must have equal length, since each index pairs one time with one
        // position.
        Assertions.checkArgument(timesUs.length == positions.length);
        boolean hasPoints = positions.length > 0;
        this.hasSeekPoints = hasPoints;
        // Prepend a zero entry when the first point does not start at zero.
        if (hasPoints && positions[0] > 0) {
            // The new slot 0 keeps Java's default 0 in both arrays. For example, positions 100 and
            // 200 become 0, 100, 200, and the times gain a leading 0.
            int length = positions.length + 1;
            long[] paddedTimesUs = new long[length];
            this.timesUs = paddedTimesUs;
            this.positions = new long[length];
            System.arraycopy(timesUs, 0, paddedTimesUs, 1, positions.length);
            System.arraycopy(positions, 0, this.positions, 1, positions.length);
        } else {
            this.timesUs = timesUs;
            this.positions = positions;
        }
        this.durationUs = durationUs;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SeekMap
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SeekMap
    public final SeekMap.SeekPoints getSeekPoints(long position) {
        // With no points, both returned seek points are START, whatever the position.
        if (!this.hasSeekPoints) {
            return new SeekMap.SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        long[] positions = this.positions;
        // With inclusive matching and stay-in-bounds, this gives the index of the last position
        // not above the query, or 0 if all are above. For positions 0, 100 and 200, a query of 150
        // gives index 1 and the pair 100 and 200. A query of 200 is an exact hit and returns 200
        // twice. A query of 250 falls on the last point and also returns 200 twice.
        int index = Util.binarySearchFloor(positions, position, true, true);
        SeekPoint seekPoint = new SeekPoint(this.timesUs[index], positions[index]);
        if (positions[index] == position || index == positions.length - 1) {
            return new SeekMap.SeekPoints(seekPoint, seekPoint);
        }
        int i = index + 1;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(this.timesUs[i], positions[i]));
    }

    @Override // com.netease.ntunisdk.ngplugin.common.SeekMap
    public final boolean isSeekable() {
        return this.hasSeekPoints;
    }
}
