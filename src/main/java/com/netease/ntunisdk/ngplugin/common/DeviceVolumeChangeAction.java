/*
 * Event that replays one volume change to each player listener: invoke casts the listener to
 * Player.Listener and passes it the stored volume and mute flag.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.Player;

public final class DeviceVolumeChangeAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final boolean muted;
    public final int volume;

    public DeviceVolumeChangeAction(int volume, boolean muted) {
        this.volume = volume;
        this.muted = muted;
    }

    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onDeviceVolumeChanged(this.volume, this.muted);
    }
}
