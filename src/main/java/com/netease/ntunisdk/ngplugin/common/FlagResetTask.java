/*
 * Runnable that reports progress from start to end to the target, which must be an UploadCallback,
 * then clears flags[0] in the shared array only after the callback returns.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class FlagResetTask implements Runnable {
    public final boolean[] flags;
    public final FailureCallback target;
    public final long start;
    public final long end;

    public FlagResetTask(boolean[] flags, FailureCallback target, long start, long end) {
        this.flags = flags;
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    public final void run() {
        UploadCallback callback = (UploadCallback) target;
        callback.onProgress(start, end);
        flags[0] = false;
    }
}
