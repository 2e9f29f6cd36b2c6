/*
 * Runs submitted tasks one at a time, in submission order, on a delegate executor; active holds
 * the wrapper currently handed to it.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public Runnable active;

    public SerialExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override
    public final synchronized void execute(Runnable command) {
        // The finally block schedules the next task even when command throws, so one failure does
        // not stall the queue.
        tasks.offer(
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            command.run();
                        } finally {
                            scheduleNext();
                        }
                    }
                });
        // Only an idle executor starts the chain; otherwise the running wrapper picks this task
        // up.
        if (active == null) {
            scheduleNext();
        }
    }

    public final synchronized void scheduleNext() {
        if ((active = tasks.poll()) != null) {
            executor.execute(active);
        }
    }
}
