/*
 * Captures the current instant once, at construction, and getValue always reports that same moment
 * rather than the current time.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.time.Instant;

public final class InstantTimeSource extends TimestampedItem {
    public final Instant startInstant;

    public InstantTimeSource() {
        Instant instant = Instant.now();
        startInstant = instant;
    }

    // The captured instant in nanoseconds since the epoch.
    @Override
    public final long getValue() {
        // For example, 2 seconds plus 5 nanoseconds gives 2_000_000_005.
        return (startInstant.getEpochSecond() * 1_000_000_000L) + startInstant.getNano();
    }

}
