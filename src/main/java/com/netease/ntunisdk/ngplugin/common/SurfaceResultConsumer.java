/*
 * Releases a Surface and a SurfaceTexture once a result is delivered, ignoring what the result
 * holds.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.core.util.Consumer;

public final class SurfaceResultConsumer implements Consumer {

    public final Surface surface;

    public final SurfaceTexture surfaceTexture;

    public SurfaceResultConsumer(final SurfaceTexture surfaceTexture, final Surface surface) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public final void accept(final Object result) {
        SurfaceTexture surfaceTexture = this.surfaceTexture;
        // The Surface is released before the SurfaceTexture, and after accept runs neither may be
        // used again.
        this.surface.release(); surfaceTexture.release();
    }
}
