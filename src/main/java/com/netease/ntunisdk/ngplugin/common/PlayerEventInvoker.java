/*
 * Adapts one of two player callbacks to a listener-set event, with the case index choosing which
 * callback receives the stored object and int.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class PlayerEventInvoker implements com.google.android.exoplayer2.util.ListenerSet.Event {

    public final int $case;

    public final Object obj;

    public final int and;

    public PlayerEventInvoker(final Object obj, final int and, final int caseIndex) {
        this.$case = caseIndex;
        this.obj = obj;
        this.and = and;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (this.$case) {
            case 0:
                // The listener must be of the type the case expects. Case 0 takes its flag from
                // the playback state and passes the stored int with it, and any other index goes
                // to the suppression callback.
                final PlaybackState info = (PlaybackState) obj;
                ((com.google.android.exoplayer2.w.b)listener).onPlayWhenReadyChanged(info.playWhenReady, this.and);
                return;
            default:
                ((PlayerEventListener)listener).onPlaybackSuppressionReasonChanged((PlayerEventListener.EventTime) this.obj, this.and);
        }
    }

}
