/*
 * Counts the blacklisted tracks in a TrackSelection and packs the track count and that number,
 * after the constants 1 and 0, into a new e.oOoooO.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.SystemClock;

public final class TrackStatsUtil {
    public static com.google.android.exoplayer2.upstream.e.oOoooO buildBlacklistStats(TrackSelection trackSelection) {
        // A single timestamp taken before the loop checks every track against the same instant;
        // for example, 4 tracks with 1 blacklisted give length 4 and count 1.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = trackSelection.length();
        int blacklistedCount = 0;
        for (int index = 0; index < length; index++) {
            if (trackSelection.isBlacklisted(index, elapsedRealtime)) {
                blacklistedCount++;
            }
        }
        return new com.google.android.exoplayer2.upstream.e.oOoooO(1, 0, length, blacklistedCount);
    }
}
