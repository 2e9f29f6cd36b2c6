/*
 * Listener-set event that carries a repeat mode; invoke casts each listener to Player.Listener and
 * forwards the stored mode to onRepeatModeChanged.
 */
package com.netease.ntunisdk.ngplugin.common;

/**
 * 普通callback
 **/

public final class RepeatModeListener implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int repeatMode ;
    public RepeatModeListener( int repeatMode ) {
        this.repeatMode = repeatMode ;
    }
    @Override
    public final void invoke(Object listener) {
        ((com.google.android.exoplayer2.Player.Listener) listener).onRepeatModeChanged(repeatMode);
    }
}
