/*
 * Contract for timed subtitle events: a count, each event's time by index, the cues at a time, and
 * indexAfter.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface SubtitleData {
    int countEvents();

    long getEventTime(int index);

    List<Cue> getCues(long timeUs);

    int indexAfter(long timeUs);
}
