/*
 * Runnable that, when run, reports an upstream-discard event to one listener with the stored
 * period id and load data. The window index is read from the dispatcher at run time, not at
 * construction, so a change to it before the task runs is what gets reported.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class UpstreamDiscardTask implements Runnable {
    public final MediaSourceEventListener.EventDispatcher sourceHolder;
    public final MediaSourceEventListener owner;
    public final MediaSource.MediaPeriodId upstreamKey;
    public final MediaLoadData callback;

    public UpstreamDiscardTask(MediaSourceEventListener.EventDispatcher sourceHolder, MediaSourceEventListener owner, MediaSource.MediaPeriodId upstreamKey, MediaLoadData callback) {
        this.sourceHolder = sourceHolder;
        this.owner = owner;
        this.upstreamKey = upstreamKey;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MediaSourceEventListener.EventDispatcher sh = this.sourceHolder;
        int windowIndex = sh.windowIndex;
        MediaSourceEventListener owner = this.owner;
        MediaSource.MediaPeriodId key = this.upstreamKey;
        MediaLoadData callback = this.callback;
        owner.onUpstreamDiscarded(windowIndex, key, callback);
    }
}
