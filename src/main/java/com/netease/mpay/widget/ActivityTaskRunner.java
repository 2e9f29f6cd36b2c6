/*
 * Runs Runnables on an ExecutorService, cancelling those bound to an Activity once it is gone.
 * submitBoundTo passes each Future to a lazily made TaskChecker, which re-posts itself every 2000
 * ms on the Looper of the thread that scheduled it, interrupts work whose Activity is null or
 * gone, and goes idle when its list empties.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.netease.mpay.Logger2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ActivityTaskRunner {
    public class TaskEntry {
        Activity activity;
        Future future;

        private TaskEntry() {
        }
    }

    public class TaskChecker implements Runnable {
        private boolean scheduled;
        private ArrayList<TaskEntry> entries = null;

        public synchronized void track(Activity activity, Future future) {
            if (entries == null) {
                entries = new ArrayList<>();
            }
            TaskEntry entry = new TaskEntry();
            entry.activity = activity;
            entry.future = future;
            entries.add(entry);

            // Posts only when idle, on the calling thread's Looper, so track needs a thread that
            // has one.
            if (!this.scheduled) {
                this.scheduled = true;
                new Handler(Looper.myLooper()).postDelayed(this, 2000);
            }
        }

        /**
         * Example: entries done, running with a live Activity, and running with a gone one: the
         * first is dropped, the third is cancelled and dropped, the second is kept, so the check
         * repeats.
         */
        @Override
        public synchronized void run() {
            ArrayList<TaskEntry> checked = new ArrayList<>();
            for (TaskEntry entry : this.entries) {
                if (entry.future != null && !entry.future.isDone()) {
                    // still running while its activity is alive: keep watching it
                    if (entry.activity != null && !UiUtils.isActivityGone(entry.activity)) {
                        continue;
                    }
                    Logger2.log("finished, cancel the job");
                    entry.future.cancel(true);
                }
                // Removed after the loop, since removing inside the for-each would throw
                // ConcurrentModificationException.
                checked.add(entry);
            }
            for (TaskEntry entry : checked) {
                this.entries.remove(entry);
            }

            if (this.entries != null && this.entries.size() > 0) {//requeue
                new Handler(Looper.myLooper()).postDelayed(this, 2000);
            } else {
                Logger2.log("stop check");
                this.scheduled = false;
            }
        }
    }

    private ExecutorService executor;
    private TaskChecker checker;

    public ActivityTaskRunner(ExecutorService executorService) {
        this.executor = executorService;
        this.checker = null;
    }

    public ExecutorService getExecutor() {
        return this.executor;
    }

    public synchronized void submitBoundTo(Activity act, Runnable r) {
        if (this.checker == null) {
            this.checker = new TaskChecker();
        }
        Future f = this.executor.submit(r);
        this.checker.track(act, f);

    }

    /**
     * The Future is discarded, so this task is never cancelled.
     */
    public void submit(Runnable r) {
        this.executor.submit(r);
    }
}
