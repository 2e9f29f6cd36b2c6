/*
 * ListenerSet event that carries one loading flag and its event time. invoke casts each listener
 * to PlayerEventListener and reports the flag through both loading callbacks.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class LoadingChangedListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final boolean isLoading;
    public final PlayerEventListener.EventTime eventTime;

    public LoadingChangedListener(PlayerEventListener.EventTime eventTime, boolean isLoading) {
        this.eventTime = eventTime;
        this.isLoading = isLoading;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        playerEventListener.onLoadingChanged(this.eventTime, this.isLoading);
        // Both the older and the newer callback receive the same values, with onLoadingChanged
        // called first.
        playerEventListener.onIsLoadingChanged(this.eventTime, this.isLoading);
    }
}
