/*
 * Captures a dropped-frame count and its timestamp so that running the task later passes both,
 * unchanged, to the dispatcher's listener through onDroppedFrames.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class DroppedFramesTask implements Runnable {

    public final VideoEventListener.Dispatcher callback;
    public final int droppedFrames;
    public final long timestampNanos;

    public DroppedFramesTask(int droppedFrames, long timestampNanos, VideoEventListener.Dispatcher callback) {
        this.callback = callback;
        this.droppedFrames = droppedFrames;
        this.timestampNanos = timestampNanos;
    }

    @Override
    public final void run() {
        // The listener is read when the task runs, not when it is built, so it must be set on the
        // dispatcher by then.
        this.callback.listener.onDroppedFrames(this.droppedFrames, this.timestampNanos);
    }
}
