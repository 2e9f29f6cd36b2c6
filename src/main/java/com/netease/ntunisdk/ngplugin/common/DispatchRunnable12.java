/*
 * Deferred call that holds four untyped arguments and a type selector, and casts them only when
 * run. Type 0 passes them to VideoCapture.oOoooO; every other type reads them as dispatcher,
 * listener, load info and track data and reports a load start.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.camera.core.VideoCapture;

import java.util.concurrent.Executor;

public final class DispatchRunnable12 implements Runnable {

    public final Object first, second, third, fourth;

    public final int type;

    public DispatchRunnable12(Object first, Object second, Object third, Object fourth, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                VideoCapture.oOoooO((VideoCapture) first, (VideoCapture.OutputFileOptions) second, (Executor) third, (VideoCapture.OnVideoSavedCallback) fourth);
                return;
            default:
                MediaLoadListener.EventDispatcher dispatcher = (MediaLoadListener.EventDispatcher) first;
                MediaLoadListener listener = (MediaLoadListener) second;
                LoadEventInfo loadEventInfo = (LoadEventInfo) third;
                TrackSelectionData data = (TrackSelectionData) fourth;
                // The window index and media period id come from the dispatcher, so the event is
                // tagged with the dispatcher's position rather than any value held here.
                listener.onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, loadEventInfo, data);
        }
    }
}
