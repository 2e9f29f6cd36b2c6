/*
 * An event object that, when dispatched to a PlayerEventListener, reports a DRM session
 * acquisition through both callback forms.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DrmSessionAcquiredAction implements com.google.android.exoplayer2.util.ListenerSet.Event {
    public final PlayerEventListener.EventTime session;
    public final int sessionId;

    public DrmSessionAcquiredAction(PlayerEventListener.EventTime eventTime, int sessionId) {
        this.session = eventTime;
        this.sessionId = sessionId;
    }

    @Override
    public final void invoke(Object obj) {
        // Calls the one-argument form before the two-argument form with sessionId, so a listener
        // that implements both receives two calls per event.
        PlayerEventListener listener = (PlayerEventListener) obj;
        listener.onDrmSessionAcquired(this.session);
        listener.onDrmSessionAcquired(this.session, this.sessionId);
    }
}
