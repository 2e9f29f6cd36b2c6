/*
 * Carries an event time and repeat mode to listeners: ExoPlayer's ListenerSet calls invoke per
 * registered listener, which is cast to PlayerEventListener and given onRepeatModeChanged with
 * both values.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class RepeatModeNotifier implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlayerEventListener.EventTime listener;
    public final int repeatMode;

    public RepeatModeNotifier(PlayerEventListener.EventTime eventTime, int repeatMode) {
        this.listener = eventTime;
        this.repeatMode = repeatMode;
    }

    @Override
    public final void invoke(Object target) {
        PlayerEventListener listener = (PlayerEventListener) target;
        listener.onRepeatModeChanged(this.listener, this.repeatMode);
    }
}
