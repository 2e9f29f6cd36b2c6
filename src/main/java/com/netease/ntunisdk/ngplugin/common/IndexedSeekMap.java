/*
 * Seek map over two parallel lists, times and byte positions, which the constructor seeds with
 * time 0 at firstPosition. Each lookup takes the index that ConstantsHolder.searchFloor picks in
 * one list and reads the other list at that same index, so entries at equal indices must belong
 * together.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class IndexedSeekMap implements SeekMap {
    public long durationUs;
    public final long endUs;

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final Timeline.SeekRange getSeekPoints(long timeUs) {
        LongList times = this.timesUs;
        int index = ConstantsHolder.searchFloor(times, timeUs);
        long pointTimeUs = times.get(index);
        LongList positions = this.positionsUs;
        SeekPoint seekPoint = new SeekPoint(pointTimeUs, positions.get(index));
        // An exact hit, or the last entry, yields one point twice; otherwise the next entry closes
        // the range, e.g. if index 0 is picked for 400000 in times 0 and 1000000, both points are
        // paired.
        if (pointTimeUs != timeUs && index != times.size - 1) {
            int next = index + 1;
            return new Timeline.SeekRange(seekPoint, new SeekPoint(times.get(next), positions.get(next)));
        }
        return new Timeline.SeekRange(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getTimeUs(long position) {
        return this.timesUs.get(ConstantsHolder.searchFloor(this.positionsUs, position));
    }

    public final boolean isNearLastPosition(long timeUs) {
        LongList times = this.timesUs;
        // True when timeUs is less than 100000 past the last stored time, which also holds for any
        // earlier time because the difference is then negative.
        return timeUs - times.get(times.size - 1) < 100000;
    }

    public final LongList positionsUs;
    public final LongList timesUs;

    @Override
    public final long getEndPosition() {
        return this.endUs;
    }

    public IndexedSeekMap(long durationUs, long firstPosition, long endUs) {
        this.durationUs = durationUs;
        this.endUs = endUs;
        this.timesUs = new LongList();
        LongList positions = new LongList();
        this.positionsUs = positions;
        this.timesUs.add(0L);
        positions.add(firstPosition);
    }
}
