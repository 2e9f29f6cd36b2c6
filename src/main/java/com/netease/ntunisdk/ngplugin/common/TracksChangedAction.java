/*
 * Holds an event time and a Tracks value, so ExoPlayer's ListenerSet can pass them to
 * onTracksChanged for each listener when it dispatches this event.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.Tracks;

public final class TracksChangedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final PlayerEventListener.EventTime eventTime;
    public final Tracks tracks;

    public TracksChangedAction(PlayerEventListener.EventTime eventTime, Tracks tracks) {
        this.eventTime = eventTime;
        this.tracks = tracks;
    }

    @Override
    public final void invoke(Object listener) {
        ((PlayerEventListener) listener).onTracksChanged(eventTime, tracks);
    }
}
