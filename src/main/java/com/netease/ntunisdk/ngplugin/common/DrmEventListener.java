/*
 * Passes platform MediaDrm events on to a DRM session manager: each event is posted as a message
 * on the manager's handler, with the event code as the message's what and the session id as its
 * object. The handling therefore runs on that handler's thread, not the caller's.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.e.a managerListener;
    public final com.google.android.exoplayer2.drm.f mediaDrm;

    public DrmEventListener(com.google.android.exoplayer2.drm.f mediaDrm, DefaultDrmSessionManager.a managerListener) {
        this.mediaDrm = mediaDrm;
        this.managerListener = managerListener;
    }

    @Override
    public final void onEvent(MediaDrm drm, byte[] sessionId, int event, int extra, byte[] data) {
        // Forwards the DRM event to the session manager's handler
        Handler handler = ((DefaultDrmSessionManager.a) this.managerListener).this$0.r;
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}
