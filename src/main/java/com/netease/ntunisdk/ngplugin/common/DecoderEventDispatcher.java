/*
 * Delivers one decoder enable or disable event to a PlaybackEventListener through ExoPlayer's
 * ListenerSet, choosing the callbacks by eventType.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DecoderEventDispatcher implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int eventType;
    /**
     * These are stored as Object and cast back in invoke, so eventData must be a DecoderStats in
     * both branches.
     */
    public final Object eventTime;
    public final Object eventData;

    public DecoderEventDispatcher(int eventType, PlaybackEventListener.EventTime eventTime, Object eventData) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.eventData = eventData;
    }

    @Override
    public final void invoke(Object listeners) {
        // Type 0 calls onVideoEnabled and then onDecoderEnabled with 2. Every other value, unknown
        // ones included, calls onAudioDisabled and then onDecoderDisabled with 1.
        switch (eventType) {
            case 0: {
                PlaybackEventListener.EventTime eventTime = (PlaybackEventListener.EventTime) this.eventTime;
                DecoderStats counters = (DecoderStats) this.eventData;
                // A listener that is not a PlaybackEventListener throws ClassCastException.
                PlaybackEventListener listener = (PlaybackEventListener) listeners;
                listener.onVideoEnabled(eventTime, counters);
                listener.onDecoderEnabled(eventTime, 2, counters);
                return;
            }
            default: {
                PlaybackEventListener.EventTime eventTime2 = (PlaybackEventListener.EventTime) this.eventTime;
                DecoderStats counters2 = (DecoderStats) this.eventData;
                PlaybackEventListener listener2 = (PlaybackEventListener) listeners;
                listener2.onAudioDisabled(eventTime2, counters2);
                listener2.onDecoderDisabled(eventTime2, 1, counters2);
                return;
            }
        }
    }
}
