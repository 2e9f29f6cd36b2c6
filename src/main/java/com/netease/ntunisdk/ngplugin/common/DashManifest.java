/*
 * Immutable description of a DASH presentation: timing fields, optional timing and location data,
 * and an ordered list of periods. A period's duration is the gap to the next period's timestamp,
 * and the overall duration closes the last one. convert builds a new manifest that keeps only the
 * streams named by stream keys. It drops periods with no selected stream and shifts later
 * timestamps and the total duration back by the dropped time.
 */
package com.netease.ntunisdk.ngplugin.common;
import com.google.android.exoplayer2.util.Util;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements StreamKeyConverter {

    public final long windowStartUs;
    public final long durationUs;
    public final long minBufferTimeUs;
    public final boolean dynamic;
    public final long minUpdatePeriodUs;
    public final long timeShiftBufferDepthUs;
    public final long suggestedPresentationDelayUs;

    public final long publishTimeMs;

    @Nullable
    public final StringQuintuple utcTiming;
    @Nullable
    public final StringPair location;
    @Nullable
    public final Uri uri;
    @Nullable
    public final ServiceDescription serviceDescription;

    /**
     * Durations are differences of consecutive timestampMs values, so the periods must be in
     * ascending timestamp order for durations to come out non-negative.
     */
    public final List<SegmentInfo> periods;

    public DashManifest(
            long windowStartUs,
            long durationUs,
            long minBufferTimeUs,
            boolean dynamic,
            long minUpdatePeriodUs,
            long timeShiftBufferDepthUs,
            long suggestedPresentationDelayUs,
            long publishTimeMs,
            @Nullable StringQuintuple utcTiming,
            @Nullable StringPair location,
            @Nullable ServiceDescription serviceDescription,
            @Nullable Uri uri,
            ArrayList periods) {
        this.windowStartUs = windowStartUs;
        this.durationUs = durationUs;
        this.minBufferTimeUs = minBufferTimeUs;
        this.dynamic = dynamic;
        this.minUpdatePeriodUs = minUpdatePeriodUs;
        this.timeShiftBufferDepthUs = timeShiftBufferDepthUs;
        this.suggestedPresentationDelayUs = suggestedPresentationDelayUs;
        this.publishTimeMs = publishTimeMs;
        this.utcTiming = utcTiming;
        this.location = location;
        this.uri = uri;
        this.serviceDescription = serviceDescription;
        // The list is stored as passed, not copied, so later changes the caller makes to it show
        // through periods.
        this.periods = periods;
    }

    /**
     * Example: timestamps 0, 10 and 30 with durationUs 50 give 10, 20 and 20. When durationUs
     * holds the -9223372036854775807 sentinel, the last period returns that sentinel unchanged
     * instead of subtracting from it.
     */
    public final long getPeriodDurationUs(int i) {
        long j;
        List<SegmentInfo> list = this.periods;
        if (i == list.size() - 1) {
            long j2 = this.durationUs;
            if (j2 == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            j = j2 - list.get(i).timestampMs;
        } else {
            j = list.get(i + 1).timestampMs - list.get(i).timestampMs;
        }
        return j;
    }

    public final int getPeriodCount() {
        return this.periods.size();
    }

    public final long getPeriodDurationMs(int i) {
        return Util.convertDuration(getPeriodDurationUs(i));
    }

    // Builds a copy that keeps only the streams selected by the given keys.
    @Override
    public final Object convert(List list) {
        // The keys are copied, leaving the caller's list untouched, then sorted into period,
        // group, stream order, which the grouping loops below rely on.
        LinkedList linkedList = new LinkedList(list);
        Collections.sort(linkedList);
        // This trailing key has period -1 and matches no period, so peek and poll never return
        // null and every inner loop stops on it.
        linkedList.add(new StreamKey(-1, -1, -1));
        ArrayList arrayList = new ArrayList();
        long j = 0;
        for (int i = 0; i < getPeriodCount(); i++) {
            if (((StreamKey) linkedList.peek()).periodIndex == i) {
                SegmentInfo period = getPeriod(i);
                List<LayoutSnapshot> list2 = period.items;
                StreamKey streamKey = (StreamKey) linkedList.poll();
                int i2 = streamKey.periodIndex;
                ArrayList arrayList2 = new ArrayList();
                // The outer loop makes one LayoutSnapshot per group index, and the inner loop
                // collects consecutive keys of that group; a duplicate key adds its item twice.
                do {
                    int i3 = streamKey.groupIndex;
                    LayoutSnapshot layoutSnapshot = list2.get(i3);
                    ArrayList arrayList3 = new ArrayList();
                    do {
                        arrayList3.add((SectionItem) layoutSnapshot.sectionItems.get(streamKey.streamIndex));
                        streamKey = (StreamKey) linkedList.poll();
                    } while (streamKey.periodIndex == i2 && streamKey.groupIndex == i3);
                    arrayList2.add(
                            new LayoutSnapshot(
                                    layoutSnapshot.rowCount,
                                    layoutSnapshot.columnCount,
                                    arrayList3,
                                    layoutSnapshot.headerItems,
                                    layoutSnapshot.footerItems,
                                    layoutSnapshot.tailItems));
                } while (streamKey.periodIndex == i2);
                // The key that ended the loop belongs to a later period or is the trailing key, so
                // it goes back to the front for the next period's check.
                linkedList.addFirst(streamKey);
                // j holds the time of earlier dropped periods, so the kept period's timestamp
                // moves back to close that gap.
                arrayList.add(
                        new SegmentInfo(
                                period.label, period.timestampMs - j, arrayList2, period.tags));
            } else {
                // For a dropped period, its duration is added to j unless it is the sentinel.
                long periodDurationUs = getPeriodDurationUs(i);
                if (periodDurationUs != -9223372036854775807L) {
                    j += periodDurationUs;
                }
            }
        }
        long j2 = this.durationUs;
        // Example: periods at 0, 10 and 30, duration 50, keys only in period 1. j becomes 10, then
        // 30; the kept period starts at 0 and the new duration is 20. With no keys, every period
        // is dropped.
        return new DashManifest(
                this.windowStartUs,
                j2 != -9223372036854775807L ? j2 - j : -9223372036854775807L,
                this.minBufferTimeUs,
                this.dynamic,
                this.minUpdatePeriodUs,
                this.timeShiftBufferDepthUs,
                this.suggestedPresentationDelayUs,
                this.publishTimeMs,
                this.utcTiming,
                this.location,
                this.serviceDescription,
                this.uri,
                arrayList);
    }

    public final SegmentInfo getPeriod(int i) {
        return this.periods.get(i);
    }
}
