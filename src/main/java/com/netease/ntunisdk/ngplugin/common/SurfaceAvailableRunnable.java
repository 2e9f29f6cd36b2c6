/*
 * When run, passes a Surface to the listener held by the owner's effect renderer, and does nothing
 * if either the renderer or the listener is null.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.Surface;

import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;

public final class SurfaceAvailableRunnable implements Runnable {
    public final GLFrameRenderer owner;

    public SurfaceAvailableRunnable(GLFrameRenderer owner, Surface surface) {
        this.owner = owner;
        this.surface = surface;
    }

    public final Surface surface;

    @Override
    public final void run() {
        BindingMarker effectRenderer = this.owner.effectRenderer;
        if (effectRenderer != null) {
            // effectRenderer must be a GSYVideoGLView; any other BindingMarker makes this cast
            // throw.
            SurfaceTextureListener listener = ((GSYVideoGLView) effectRenderer).c;
            if (listener != null) {
                listener.onSurfaceAvailable(this.surface);
            }
        }
    }
}
