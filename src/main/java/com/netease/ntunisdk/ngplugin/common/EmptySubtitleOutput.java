/*
 * Subtitle data with one event at time zero: before it no cues apply, and from it onward the fixed
 * cue list applies, holding one cue or none for the shared EMPTY instance.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.Collections;
import java.util.List;

public final class EmptySubtitleOutput implements SubtitleData {
    public static final EmptySubtitleOutput EMPTY = new EmptySubtitleOutput();
    public final List<Cue> cues;

    public EmptySubtitleOutput(Cue cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int index) {
        // Index 0 is the only valid index, since getEventTimeCount returns 1.
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // -1 means no later event; timeUs -5 gives 0, while 0 or 10 gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.emptyList();
    }

    public EmptySubtitleOutput() {
        this.cues = Collections.emptyList();
    }
}
