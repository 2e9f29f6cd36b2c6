/*
 * Defers a first-frame-rendered notice: when run, it passes the stored surface and render time to
 * the dispatcher's listener.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.view.Surface;

public final class FirstFrameRenderedTask implements Runnable {
    public final VideoRendererEvents.Dispatcher eventDispatcher;
    public final Object surface;
    public final long renderTimeUs;

    public FirstFrameRenderedTask(VideoRendererEvents.Dispatcher dispatcher, Surface surface, long renderTimeUs) {
        this.eventDispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeUs = renderTimeUs;
    }

    @Override
    public final void run() {
        VideoRendererEvents.Dispatcher dispatcher = this.eventDispatcher;
        // getClass() acts as a null check: a null dispatcher throws NullPointerException here
        // before the listener is reached.
        dispatcher.getClass();
        dispatcher.listener.onRenderedFirstFrame(this.surface, this.renderTimeUs);
    }
}
