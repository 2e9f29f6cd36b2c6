/*
 * Maps incoming sample timestamps onto an output timeline using one offset, fixed on the first
 * adjusted sample, and every method synchronizes on the instance. The value -9223372036854775807
 * marks an unset timestamp or offset and is passed through unchanged. adjustTimestampPts converts
 * 90 kHz presentation times to microseconds after resolving 33-bit rollover against the last
 * sample.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.GuardedBy;

public final class TimestampAdjuster {
  @GuardedBy("this")
  public long firstSampleTimestamp;
  @GuardedBy("this")
  public long lastSampleTimestamp;
  @GuardedBy("this")
  public long timestampOffset;
  public final ThreadLocal<Long> threadLocalTimestamp = new ThreadLocal<>();

  public TimestampAdjuster(long firstSampleTimestampUs) {
    reset(firstSampleTimestampUs);
  }

  /**
   * Long.MAX_VALUE as the first timestamp gives an offset of 0, so timestamps pass through
   * unchanged. Any other value leaves the offset unset until the next adjustTimestamp call.
   */
  public final synchronized void reset(long firstSampleTimestampUs) {
    this.firstSampleTimestamp = firstSampleTimestampUs;
    this.timestampOffset =
        firstSampleTimestampUs == Long.MAX_VALUE ? 0 : (-9223372036854775807L );
    this.lastSampleTimestamp =  -9223372036854775807L;
  }

  public final synchronized long getFirstSampleTimestamp() {
      long timestamp = firstSampleTimestamp;
    return timestamp == Long.MAX_VALUE || timestamp == 9223372036854775806L 
        ? (-9223372036854775807L ) : timestamp;
  }

  public final synchronized long adjustTimestamp(long timeUs) {
    if (timeUs == (-9223372036854775807L)) {
      return  (-9223372036854775807L);
    }

    // Example: a first timestamp of 1000000 and a first timeUs of 5000000 give an offset of
    // -4000000, so a later 5033333 maps to 1033333. When firstSampleTimestamp is
    // 9223372036854775806, the calling thread must have set threadLocalTimestamp first.
    if (timestampOffset ==  (-9223372036854775807L)) {
      // First sample timestamp.
      long sampleTimestampUs =
          firstSampleTimestamp == 9223372036854775806L
              ? threadLocalTimestamp.get()
              : firstSampleTimestamp;
      timestampOffset = sampleTimestampUs - timeUs;
       notifyAll();
    }
    lastSampleTimestamp = timeUs;
    return timeUs + timestampOffset;
  }

  public final synchronized long adjustTimestampPts(long pts90Khz) {
      if (pts90Khz == (-9223372036854775807L)) {
      return  (-9223372036854775807L);
    }

      if (lastSampleTimestamp != (-9223372036854775807L)) {
      // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1), and
      // we need to snap to the one closest to lastSampleTimestampUs.
        long lastPts90Khz =  (lastSampleTimestamp * 90000L / 1000000L);
        // Example: a last pts of 8589925592 (9000 below 2^33) and a new pts of 1000 give
        // closestWrapCount 1. Then 1000 + 2^33 is nearer than 1000, so it is the value used.
        long closestWrapCount = (lastPts90Khz + 0x100000000L) / 0x200000000L;
        long ptsWrapBelow = pts90Khz + (closestWrapCount - 1) * 0x200000000L;
        long ptsWrapAbove = pts90Khz + closestWrapCount * 0x200000000L;
        pts90Khz =
          Math.abs(ptsWrapBelow - lastPts90Khz) < Math.abs(ptsWrapAbove - lastPts90Khz)
                  ? ptsWrapBelow
                  : ptsWrapAbove;
          return adjustTimestamp(pts90Khz * 1000000L / 90000);
    }
    return adjustTimestamp(pts90Khz * 1000000L / 90000);
  }

}
