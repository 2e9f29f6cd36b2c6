/*
 * Captures one load-completed event's event time, request data and track data. On each listener
 * that the listener set passes to invoke, it replays them by calling onLoadCompleted with those
 * three values.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LoadCompletedListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlayerEventListener.EventTime callbackHolder;
    public final RequestHeaders options;
    public final TrackSelectionData sourceKey;

    public LoadCompletedListener(PlayerEventListener.EventTime callbackHolder, RequestHeaders options, TrackSelectionData sourceKey) {
        super();
        this.callbackHolder = callbackHolder;
        this.options = options;
        this.sourceKey = sourceKey;
    }

    @Override
    public final void invoke(Object target) {
        // The target must be a PlayerEventListener; any other listener type throws
        // ClassCastException.
        PlayerEventListener listener = (PlayerEventListener) target;
        listener.onLoadCompleted(this.callbackHolder, this.options, this.sourceKey);
    }
}
