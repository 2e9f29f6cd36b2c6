/*
 * Answers seek queries from two parallel tables of times and byte positions, mapping a time to the
 * entries around it and a position back to an entry's time. It reports itself as seekable in every
 * case.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ChunkSeekMap implements SeekMap {

    public final long[] timesUs;

    public final long[] positions;

    public final long durationUs;

    public final long startPosition;

    /**
     * timesUs and positions are read at the same index, so they must have equal length, and each
     * must be sorted for the binary searches.
     */
    public ChunkSeekMap(final long[] timesUs, final long[] positions, final long durationUs, final long startPosition) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.startPosition = startPosition;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getDuration() {
        return this.durationUs;
    }

    @Override
    public final Timeline.SeekRange getSeekRange(final long timeUs) {
        int index = ConstantsHolder.binarySearchFloor(this.timesUs, timeUs, true);
        final SeekPoint firstPoint = new SeekPoint(this.timesUs[index], this.positions[index]);
        // One point is returned when the found entry already reaches the target time or has no
        // successor. For example, with times {0,1000,2000} and index 1 found for 1500, 1000 < 1500
        // gives the range from entry 1 to entry 2.
        if(this.timesUs[index] >= timeUs || index == this.timesUs.length - 1) {
            return new Timeline.SeekRange(firstPoint, firstPoint);
        }

        final SeekPoint secondPoint = new SeekPoint(this.timesUs[index+1], this.positions[index+1]);
        return new Timeline.SeekRange(firstPoint, secondPoint);
    }

    @Override
    public final long getTimeUsForPosition(final long position) {
        // The time of the found entry is returned as is, not interpolated between entries.
        int index = ConstantsHolder.binarySearchFloor(this.positions, position, true);
        return this.timesUs[index];
    }

    @Override
    public final long getStartPosition() {
        return this.startPosition;
    }

}
