/*
 * Holds an event time and a playback state, so ExoPlayer's ListenerSet can pass them to
 * onPlaybackStateChanged when it dispatches this event.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class PlaybackStateAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlayerEventListener.EventTime eventTime;
    public final int playbackState;

    public PlaybackStateAction(PlayerEventListener.EventTime eventTime, int playbackState) {
        this.eventTime = eventTime;
        this.playbackState = playbackState;
    }

    /**
     * The cast assumes every listener is a PlayerEventListener.
     */
    @Override
    public final void invoke(Object playbackEventListener) {
        ((PlayerEventListener) playbackEventListener).onPlaybackStateChanged(eventTime, playbackState);
    }
}
