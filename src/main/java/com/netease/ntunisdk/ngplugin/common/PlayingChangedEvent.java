/*
 * Captures an event time and a playing flag, and on invoke passes both to the listener's
 * onIsPlayingChanged; the listener must be a PlaybackEventListener.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class PlayingChangedEvent implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlaybackEventListener.EventTime eventTime;
    public final boolean isPlaying;

    public PlayingChangedEvent(PlaybackEventListener.EventTime eventTime2, boolean z) {
        this.eventTime = eventTime2;
        this.isPlaying = z;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlaybackEventListener) obj).onIsPlayingChanged(this.eventTime, this.isPlaying);
    }
}
