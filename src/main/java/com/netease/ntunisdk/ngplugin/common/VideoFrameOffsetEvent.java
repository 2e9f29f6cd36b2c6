/*
 * Stores an event time, a frame-processing offset in microseconds and a dropped-frame count.
 * invoke hands all three to a listener's onVideoFrameProcessingOffset.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class VideoFrameOffsetEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlayerEventListener.EventTime eventTime;
    public final long offsetUs;
    public final int droppedFrames;

    /**
     * The constructor takes droppedFrames before offsetUs, but invoke passes offsetUs first, so
     * the two callers use different argument orders.
     */
    public VideoFrameOffsetEvent(PlayerEventListener.EventTime eventTime2, int droppedFrames, long offsetUs) {
        this.eventTime = eventTime2;
        this.offsetUs = offsetUs;
        this.droppedFrames = droppedFrames;
    }

    /**
     * The target must be a PlayerEventListener or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onVideoFrameProcessingOffset(this.eventTime, this.offsetUs, this.droppedFrames);
    }
}
