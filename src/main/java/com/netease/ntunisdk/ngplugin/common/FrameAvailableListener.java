/*
 * Raises the frameAvailable flag on a shared FrameState whenever the SurfaceTexture reports a new
 * frame.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.SurfaceTexture;

public final class FrameAvailableListener implements SurfaceTexture.OnFrameAvailableListener {
    public final FrameState holder;

    public FrameAvailableListener(FrameState dh) {
        holder = dh;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only sets the flag; nothing in this class clears it.
        holder.frameAvailable.set(true);
    }

}
