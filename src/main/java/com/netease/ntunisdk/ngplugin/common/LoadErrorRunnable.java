/*
 * Holds a load failure as a Runnable so it can be reported later. The request, response data,
 * IOException and cache flag are captured with an event dispatcher, and run hands them to one
 * listener's onLoadError.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.IOException;

public final class LoadErrorRunnable implements Runnable {
    public final LoadEventListener listener;
    public final RequestHeaders request;
    public final TrackSelectionData response;
    public final LoadEventListener.EventDispatcher dispatcher;
    public final IOException error;
    public final boolean fromCache;

    public LoadErrorRunnable(LoadEventListener.EventDispatcher dispatcher, LoadEventListener listener, RequestHeaders request, TrackSelectionData response, IOException error, boolean fromCache) {
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.request = request;
        this.response = response;
        this.error = error;
        this.fromCache = fromCache;
    }

    @Override
    public void run() {
        // The window index and media period id are read from the dispatcher when run executes, not
        // when the runnable is built.
        this.listener.onLoadError(this.dispatcher.windowIndex, this.dispatcher.mediaPeriodId, this.request, this.response, this.error, this.fromCache);
    }
}
