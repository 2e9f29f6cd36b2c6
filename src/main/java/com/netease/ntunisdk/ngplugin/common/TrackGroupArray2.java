/*
 * An immutable, ordered list of track groups with value equality, a cached hash and index lookup.
 * The constructor copies the given groups into an ImmutableList and logs, but does not throw, for
 * each pair of equal groups it finds.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray2 implements com.google.android.exoplayer2.e {
    /**
     * A shared instance with no groups, so its length is 0.
     */
    public static final TrackGroupArray2 EMPTY = new TrackGroupArray2();
    public static final BundleCreator CREATOR = new BundleCreator(1);
    public final int length;
    /**
     * A value of 0 means not yet computed; a list whose real hash is 0 is recomputed on each call
     * and gives the same result.
     */
    public int hashCodeCache;
    public final ImmutableList<TrackGroup> trackGroups;

    public TrackGroupArray2(TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableList.copyOf(trackGroupArr);
        this.length = trackGroupArr.length;
        int i = 0;
        // Each pair is compared once, i against every later i3. Duplicates are only logged, so the
        // array still keeps them.
        while (i < trackGroups.size()) {
            int i2 = i + 1;
            for (int i3 = i2; i3 < trackGroups.size(); i3++) {
                if (trackGroups.get(i).equals(trackGroups.get(i3))) {
                    LogUtils.logError("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray2.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray2 trackGroupArray2 = (TrackGroupArray2) obj;
        // length always equals the number of groups, so the list comparison decides equality.
        return length == trackGroupArray2.length && trackGroups.equals(trackGroupArray2.trackGroups);
    }

    public TrackGroup get(int i) {
        return trackGroups.get(i);
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = trackGroups.hashCode();
        }
        return hashCodeCache;
    }

    public int indexOf(TrackGroup trackGroup) {
        // Gives the position of the first equal group, or -1 when none matches.
        int indexOf = trackGroups.indexOf(trackGroup);
        if (indexOf < 0) {
            return -1;
        }
        return indexOf;
    }
}
