package com.netease.ntunisdk.ngplugin.common;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    @Override // java.lang.Runnable
    public final void run() {
        // Set inside run so the priority applies to the new thread itself.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }

    public PriorityRunnable(Runnable runnable) {
        this.task = runnable;
    }
}
