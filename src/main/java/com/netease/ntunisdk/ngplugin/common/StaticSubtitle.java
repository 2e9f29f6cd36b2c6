/*
 * A subtitle with a single event at time 0 whose cue list is returned for every time.
 * getNextEventTimeIndex gives -1 at any time, so no later event is ever reported.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.List;

public final class StaticSubtitle implements SubtitleData {

    public final List<Cue> cues;

    public StaticSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int index) {
        return 0;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        return -1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        return cues;
    }
}
