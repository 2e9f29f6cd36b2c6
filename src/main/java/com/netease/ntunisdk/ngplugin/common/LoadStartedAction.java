/*
 * An event object for ListenerSet that calls onLoadStarted on each PlaybackEventListener it is
 * delivered to. Each call passes the event time, headers and track data captured at construction.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LoadStartedAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlaybackEventListener.EventTime requestKey;
    public final RequestHeaders dataSource;
    public final TrackSelectionData target;

    public LoadStartedAction(PlaybackEventListener.EventTime requestKey, RequestHeaders dataSource, TrackSelectionData target) {
        this.requestKey = requestKey;
        this.dataSource = dataSource;
        this.target = target;
    }

    @Override
    public final void invoke(Object obj) {
        // Because of this cast, the set that receives this event may hold only
        // PlaybackEventListener instances.
        PlaybackEventListener playbackEventListener = (PlaybackEventListener) obj;
        RequestHeaders requestHeaders = this.dataSource;
        TrackSelectionData trackSelectionData = this.target;
        playbackEventListener.onLoadStarted(this.requestKey, requestHeaders, trackSelectionData);
    }
}
