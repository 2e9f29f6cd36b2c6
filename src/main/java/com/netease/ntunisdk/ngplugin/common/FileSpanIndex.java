/*
 * Indexes the cached spans of one keyed resource in an ordered set, along with a list of byte
 * ranges and metadata. getSpan returns the cached span that covers a position, or else builds an
 * uncached hole span that runs up to the next cached span. getCachedLength uses getSpan to report
 * how many bytes from a position are contiguously cached (a positive result) or missing (a
 * negative result). Equality compares id, key, spans and metadata, but the hash is derived only
 * from id, key and metadata.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class FileSpanIndex {
    public final int cacheId;
    public final String key;
    public final ArrayList<ByteRange> ranges;
    public final TreeSet<CacheSpan> cachedSpans;
    public ByteMapData metadata;

    public final static class ByteRange {
        public final long start;
        public final long length;

        public ByteRange(long start, long length) {
            this.start = start;
            this.length = length;
        }
    }

    public FileSpanIndex(int id, String key, ByteMapData metadata) {
        this.cacheId = id;
        this.key = key;
        this.metadata = metadata;
        cachedSpans = new TreeSet<>();
        ranges = new ArrayList<>();
    }

    public boolean containsRange(long position, long length) {
        for (int i = 0; i < ranges.size(); ++i) {
            ByteRange range = ranges.get(i);
            // A range of length -1 is open-ended, so it covers any position at or after its start.
            // Otherwise the request needs a known length and must fit inside the range: range
            // 100+50 contains 120+30 but not 120+31.
            boolean contains = range.length == -1 ? range.start <= position
                    : length != -1 && range.start <= position && position + length <= range.start + range.length;
            if (contains) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (o == null || FileSpanIndex.class != o.getClass()) {
            return false;
        } else {
            FileSpanIndex that = (FileSpanIndex) o;
            return this.cacheId == that.cacheId && this.key.equals(that.key) && this.cachedSpans.equals(that.cachedSpans) && this.metadata.equals(that.metadata);
        }
    }

    @Override
    public int hashCode() {
        int result = 31 * this.cacheId;
        result = HashCodeHelper.combine(this.key, result, 31);
        return this.metadata.hashCode() + result;
    }

    public long getCachedLength(long position, long length) {
        Assertions.checkArgument(position >= 0L);
        Assertions.checkArgument(length >= 0L);
        CacheSpan span = getSpan(position, length);
        long l;
        // For a hole, the result is the negated gap, capped at length; a hole of 30 queried for 50
        // gives -30. An unbounded hole (length -1) counts as Long.MAX_VALUE.
        if (!span.isCached) {
            l = span.length == -1L ? Long.MAX_VALUE : span.length;
            return -Math.min(l, length);
        } else {
            long end = position + length;
            // If position + length overflows, the sum wraps negative, so it is clamped to
            // Long.MAX_VALUE.
            if (end < 0L) {
                end = Long.MAX_VALUE;
            }

            long currentEndPosition = span.position + span.length;
            if (currentEndPosition < end) {
                Iterator iterator = this.cachedSpans.tailSet(span, false).iterator();

                while (iterator.hasNext()) {
                    CacheSpan next = (CacheSpan) iterator.next();
                    // Later spans are merged while they start at or before the current end, so
                    // spans that touch count as one run, and the first gap stops the scan. For
                    // example, spans 0+10 and 10+5 queried at position 2 for 20 bytes merge to an
                    // end of 15, which gives 13.
                    if (next.position > currentEndPosition) {
                        break;
                    }

                    currentEndPosition = Math.max(currentEndPosition, next.position + next.length);
                    if (currentEndPosition >= end) {
                        break;
                    }
                }
            }

            l = currentEndPosition - position;
            return Math.min(l, length);
        }
    }

    public CacheSpan getSpan(long position, long length) {
        CacheSpan lookupSpan = new CacheSpan(key, position, -1L, com.google.android.exoplayer2.C.TIME_UNSET,
                null);
        CacheSpan floorSpan = cachedSpans.floor(lookupSpan);
        if (floorSpan != null && floorSpan.position + floorSpan.length > position) {
            return floorSpan;
        } else {
            CacheSpan ceilSpan = (CacheSpan) this.cachedSpans.ceiling(lookupSpan);
            // With no later cached span, the hole runs for the requested length, which stays -1
            // when length is -1.
            long holeLength = ceilSpan != null ? ceilSpan.position - position : length;
            if (length != -1L) {
                holeLength = Math.min(holeLength, length);
            }

            return new CacheSpan(key, position, holeLength, com.google.android.exoplayer2.C.TIME_UNSET,
                    null);
        }
    }
}
