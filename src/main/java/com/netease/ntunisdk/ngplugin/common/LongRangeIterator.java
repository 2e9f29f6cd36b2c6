/*
 * Steps a cursor through the inclusive range from first to last, one value per next() call, for
 * subclasses to read.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.NoSuchElementException;

public abstract class LongRangeIterator implements MediaChunk {
    public long current;
    public final long first;
    public final long last;

    public LongRangeIterator(long first, long last) {
        this.first = first;
        this.last = last;
        // The cursor starts one before first so the first next() lands on first. For a range of 5
        // to 7, three calls return true and the fourth returns false.
        this.current = first - 1;
    }

    /**
     * Throws NoSuchElementException before the first next() and after the cursor has moved past
     * last.
     */
    public final void ensureCurrentInRange() {
        long value = this.current;
        if (value < this.first || value > this.last) {
            throw new NoSuchElementException();
        }
    }

    @Override // com.netease.ntunisdk.ngplugin.common.MediaChunk
    public final boolean next() {
        long nextIndex = this.current + 1;
        this.current = nextIndex;
        return nextIndex <= this.last;
    }
}
