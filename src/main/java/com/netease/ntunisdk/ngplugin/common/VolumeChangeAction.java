/*
 * ExoPlayer ListenerSet event that passes one fixed volume to each Player.Listener it is invoked
 * on.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class VolumeChangeAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final float volume;

    public VolumeChangeAction(float volume) {
        this.volume = volume;
    }

    /**
     * The listener must be a Player.Listener, or the cast throws ClassCastException.
     */
    @Override
    public final void invoke(Object listener) {
        ((com.google.android.exoplayer2.Player.Listener) listener).onVolumeChanged(this.volume);
    }
}
