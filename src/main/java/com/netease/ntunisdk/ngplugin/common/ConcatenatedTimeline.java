/*
 * Joins a list of child timelines into one and records where each child's windows and periods
 * start in the combined numbering. The constructor walks the list once, storing each child's
 * timeline and uid, its running offsets, and a uid-to-position map. j() and c() then report the
 * summed totals.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.HashMap;
import java.util.List;

public final class ConcatenatedTimeline extends com.google.android.exoplayer2.oOoooO {
    public final int[] firstPeriodIndices;
    public final int[] firstWindowIndices;
    public final com.google.android.exoplayer2.d0[] timelines;
    public final Object[] uids;
    public final HashMap<Object, Integer> uidToIndex = new HashMap<>();
    public final int windowCount;
    public final int periodCount;

    public ConcatenatedTimeline(List<TimelineHolder> list, ShuffledOrder shuffleOrder) {
        super(shuffleOrder);
        int childCount = list.size();
        this.firstPeriodIndices = new int[childCount];
        this.firstWindowIndices = new int[childCount];
        this.timelines = new com.google.android.exoplayer2.d0[childCount];
        this.uids = new Object[childCount];
        int windowCount2 = 0;
        int periodCount2 = 0;
        int index = 0;
        // Offsets are cumulative: children whose j() return 2 and 3 give firstWindowIndices {0, 2}
        // and windowCount 5; an empty list leaves every array empty and both counts 0.
        for (TimelineHolder holder : list) {
            this.timelines[index] = holder.getTimeline();
            this.firstWindowIndices[index] = windowCount2;
            this.firstPeriodIndices[index] = periodCount2;
            windowCount2 += this.timelines[index].j();
            periodCount2 += this.timelines[index].c();
            this.uids[index] = holder.getUid();
            // A repeated uid overwrites the earlier entry, so the map points to the last child
            // that holds it.
            this.uidToIndex.put(this.uids[index], Integer.valueOf(index));
            index++;
        }
        this.windowCount = windowCount2;
        this.periodCount = periodCount2;
    }

    @Override
    public final int j() {
        return this.windowCount;
    }

    @Override
    public final int c() {
        return this.periodCount;
    }
}
