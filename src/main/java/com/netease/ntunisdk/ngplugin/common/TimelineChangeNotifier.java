/*
 * Event that, when invoked on a listener, reports the owner's timeline and the stored reason to
 * onTimelineChanged.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class TimelineChangeNotifier implements ListenerCallbacks.Event {

    public final int reason;
    public final PlaybackState timelineOwner;

    public TimelineChangeNotifier(final PlaybackState playbackState, final int reason) {
        this.timelineOwner = playbackState;
        this.reason = reason;
    }

    @Override // ListenerCallbacks.Event
    public final void invoke(final Object obj) {
        ((com.google.android.exoplayer2.w.b) obj).onTimelineChanged(this.timelineOwner.timeline, this.reason);
    }
}
