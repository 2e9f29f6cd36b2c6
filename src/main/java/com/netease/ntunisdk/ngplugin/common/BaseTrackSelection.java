/*
 * Shared base for a track selection that holds a chosen subset of formats from one
 * TrackGroupArray, sorted with IndexedComparator. Beside the formats it keeps each format's index
 * in the group and a per-position exclusion deadline. Subclasses supply getSelectedIndex, which
 * getSelectedFormat and getSelectedIndexInTrackGroup read through the sorted arrays. excludeTrack
 * writes excludeUntilMs and isBlacklisted compares it with elapsed realtime. Equality and hashing
 * use the identity of the group plus formatIndexes.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;

public abstract class BaseTrackSelection implements TrackSelection {

    public final com.google.android.exoplayer2.m[] formats;
    public final int length;
    public final long[] excludeUntilMs;
    public final int[] formatIndexes;
    public int hashCodeCache;
    public final TrackGroupArray trackGroup;

    public BaseTrackSelection(TrackGroupArray trackGroup, int[] tracks) {
        int length = tracks.length;
        // An empty tracks array is rejected, and the getClass call on trackGroup throws
        // NullPointerException at once when it is null.
        Assertions.checkArgument(length > 0);

        trackGroup.getClass();
        this.trackGroup = trackGroup;
        this.length = tracks.length;

        this.formats = new com.google.android.exoplayer2.m[this.length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = trackGroup.formats[tracks[i]];
        }
        Arrays.sort(this.formats, new IndexedComparator(1));

        // Rebuilt after sorting with indexOf, so formatIndexes[i] stays the group position of
        // formats[i] rather than of tracks[i].
        this.formatIndexes = new int[this.length];
        for (int i = 0; i < this.length; i++) {
            this.formatIndexes[i] = trackGroup.indexOf(this.formats[i]);
        }
        // Starts as all zeros, so no position counts as excluded until excludeTrack runs.
        excludeUntilMs = new long[this.length];
    }

    @Override
    public final TrackGroupArray getTrackGroup() {
        return trackGroup;
    }

    @Override
    public final int length() {
        return formatIndexes.length;
    }

    @Override
    public final com.google.android.exoplayer2.m getFormat(int index) {
        return formats[index];
    }

    @Override
    public final int getIndexInTrackGroup(int index) {
        for (int i = 0; i < length; i++) {
            if (formatIndexes[i] == index) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int indexOfFormat(com.google.android.exoplayer2.m format) {
        for (int i = 0; i < length; i++) {
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getSelectedIndexInTrackGroup() {
        return formatIndexes[getSelectedIndex()];
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public final boolean isBlacklisted(int index, long nowMs) {
        return excludeUntilMs[index] > nowMs;
    }

    @Override
    public int evaluateQueueSize(long playbackPositionUs, List<? extends MediaChunk> queue) {
        return queue.size();
    }

    @Override
    public void onPlaybackSpeed(float playbackSpeed) {
        // Do nothing.
    }

    @Override
    public final com.google.android.exoplayer2.m getSelectedFormat() {
        return formats[getSelectedIndex()];
    }

    @Override
    public final boolean excludeTrack(int index, long exclusionDurationMs) {
        // Refuses only when every other position is already excluded. With two formats and none
        // excluded, excluding 0 finds position 1 usable and goes ahead. With one format the loop
        // skips index and the method returns false. A position already excluded passes straight
        // through, and Math.max keeps whichever deadline is later.
        long nowMs = SystemClock.elapsedRealtime();
        boolean canExclude = isBlacklisted(index, nowMs);
        for (int i = 0; i < length && !canExclude; i++) {
            canExclude = i != index && !isBlacklisted(i, nowMs);
        }
        if (!canExclude) {
            return false;
        }
        long previousUntilMs = excludeUntilMs[index];
        long untilMs = nowMs + exclusionDurationMs;
        // Saturates at Long.MAX_VALUE when the addition overflows
        excludeUntilMs[index] = Math.max(previousUntilMs,
                ((exclusionDurationMs ^ untilMs) & (nowMs ^ untilMs)) < 0L ? Long.MAX_VALUE : untilMs);
        return true;
    }

    @Override
    public final int getFormatRank(int index) {
        return formatIndexes[index];
    }

    @Override
    public final int hashCode() {
        // The hash is cached lazily, but a computed value of 0 looks the same as no cache and is
        // recomputed on every call; identityHashCode matches the reference comparison of
        // trackGroup in equals.
        if (hashCodeCache == 0) {
            int result = 31 * System.identityHashCode(trackGroup) + Arrays.hashCode(formatIndexes);
            hashCodeCache = result;
        }
        return hashCodeCache;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // The classes must match exactly, so two different subclasses with the same group and
        // indexes are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        return trackGroup == other.trackGroup && Arrays.equals(formatIndexes, other.formatIndexes);
    }

}
