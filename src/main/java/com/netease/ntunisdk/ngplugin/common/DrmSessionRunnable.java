/*
 * Defers one call to session.d on a Runnable, passing the event's oOoooO and oooOoo values
 * together with the stored mode.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DrmSessionRunnable implements Runnable {
    public final com.google.android.exoplayer2.drm.a.oOoooO event;
    public final int mode;
    public final com.google.android.exoplayer2.drm.a session;

    public DrmSessionRunnable(com.google.android.exoplayer2.drm.a.oOoooO event, com.google.android.exoplayer2.drm.a session, int mode) {
        this.event = event;
        this.session = session;
        this.mode = mode;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.session.d(this.event.oOoooO, this.event.oooOoo, this.mode);
    }
}
