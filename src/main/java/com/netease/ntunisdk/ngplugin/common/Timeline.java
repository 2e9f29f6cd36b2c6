/*
 * Describes a timeline by its duration, whether it can be sought, and the seek range for a
 * requested time. SeekRange pairs a start and an end SeekPoint with value equality. FixedTimeline
 * reports a set duration, says it is not seekable, and returns one single-point range.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

public interface Timeline {

    long getDuration();

    Timeline.SeekRange getSeekRange(long timeUs);

    boolean isSeekable();

    public final class SeekRange {
        public final SeekPoint start;
        public final SeekPoint end;

        public SeekRange(SeekPoint start, SeekPoint end) {
            this.start = start;
            this.end = end;
        }

        public SeekRange() {
            throw null;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (other != null && Timeline.SeekRange.class == other.getClass()) {
                Timeline.SeekRange otherRange = (Timeline.SeekRange)other;
                // This throws NullPointerException if this range's start or end is null.
                return this.start.equals(otherRange.start) && this.end.equals(otherRange.end);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            return this.start.hashCode() * 31 + this.end.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder stringBuilder = new StringBuilder("[");
            // The end part is the empty string when both points are equal, so a single-point range
            // shows only its start.
            return ExceptionLogger.concat(stringBuilder.append(this.start), this.start.equals(this.end) ? "" : ", " + this.end, "]");
        }
    }

    public class FixedTimeline implements Timeline {
        public final long durationUs;
        public final SeekRange seekRange;

        public FixedTimeline(long durationUs) {
            this(durationUs, 0L);
        }

        public FixedTimeline(long durationUs, long startPositionUs) {
            this.durationUs = durationUs;
            // A zero start reuses SeekPoint.ZERO, and any other value builds a new point with 0
            // first and the start position second. Both ends of the range share that point.
            SeekPoint seekPoint = startPositionUs == 0L ? SeekPoint.ZERO : new SeekPoint(0L, startPositionUs);
            this.seekRange = new SeekRange(seekPoint, seekPoint);
        }

        @Override
        public final long getDuration() {
            return this.durationUs;
        }

        @Override
        public final Timeline.SeekRange getSeekRange(long timeUs) {
            // The argument is ignored, and every time gets the range built in the constructor.
            return this.seekRange;
        }

        @Override
        public final boolean isSeekable() {
            return false;
        }
    }
}
