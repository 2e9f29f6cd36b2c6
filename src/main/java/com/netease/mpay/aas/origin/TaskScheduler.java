/*
 * Runs delayed and repeating tasks on one scheduled thread and records each future with a tag and
 * start stamp so they can be cancelled by tag or all at once. Every wrapped task checks its start
 * stamp against resetTime, so after resetAndCancelAll a task that was scheduled earlier but
 * already started or escaped cancellation skips its body. One-shot tasks remove their own entry
 * when they fire; repeating ones stay listed until cancelled. The public methods synchronize on
 * the scheduler, and TaskList synchronizes on itself.
 */
package com.netease.mpay.aas.origin;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.ntunisdk.ngplugin.common.CompositeHelper;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {

    private ScheduledExecutorService executor;
    private TaskList taskList;
    /**
     * elapsedRealtime at the last resetAndCancelAll; 0 until then.
     */
    private long resetTime = 0;

    public class TaskItem {
        String tag;
        /**
         * Start stamp; together with tag it identifies the entry a one-shot task removes when it
         * fires.
         */
        long time;
        ScheduledFuture future;

        private TaskItem() {
        }
    }

    public class TaskList {
        ArrayList<TaskItem> items;

        private TaskList() {
        }

        /**
         * Creates the list lazily, which also covers the null left by cancelAll.
         */
        public synchronized void add(String tag, ScheduledFuture future, long startTime) {
            if (items == null) {
                items = new ArrayList<>();
            }

            TaskItem item = new TaskItem();
            item.tag = tag;
            item.future = future;
            item.time = startTime;
            items.add(item);
        }

        /**
         * Interrupts tasks already running; matches are collected first and removed after the
         * loop, because removing while iterating the list would throw
         * ConcurrentModificationException.
         */
        public synchronized void cancelByTag(String tag) {
            if (items != null && items.size() > 0) {
                ArrayList<TaskItem> deleteItems = new ArrayList<>();
                for(TaskItem item : items) {
                    if (TextUtils.equals(item.tag, tag)) {
                        deleteItems.add(item);
                        if (item.future != null) {
                            item.future.cancel(true);
                        }
                    }
                }

                for (TaskItem item : deleteItems) {
                    items.remove(item);
                }
            }
        }

        /**
         * Called by a one-shot task from its own run, so cancel(false) keeps that running task
         * from being interrupted.
         */
        public synchronized void cancelByTagAndTime(String tag, long startTime) {
            if (items != null && items.size() > 0) {
                ArrayList<TaskItem> deleteItems = new ArrayList<>();
                for(TaskItem item : items) {
                    if (TextUtils.equals(item.tag, tag) && item.time == startTime) {
                        deleteItems.add(item);
                        if (item.future != null) {
                            item.future.cancel(false);
                        }
                    }
                }

                for (TaskItem item : deleteItems) {
                    items.remove(item);
                }
            }
        }

        /**
         * Sets the list to null after cancelling; add recreates it on the next schedule.
         */
        public synchronized void cancelAll() {
            if (items != null && items.size() > 0) {
                for(TaskItem item : items) {
                    if (item.future != null) {
                        item.future.cancel(true);
                    }
                }
                items = null;
            }
        }
    }

    {
        executor = Executors.newSingleThreadScheduledExecutor();
        taskList = new TaskList();
        resetTime = 0;
    }

    /**
     * With multiCallFilter, earlier tasks with the same tag are cancelled, so only the newest of
     * them stays pending.
     */
    public synchronized ScheduledFuture<?> schedule(final Runnable task, long seconds, final String tag, boolean multiCallFilter) {
        if (multiCallFilter) {
            taskList.cancelByTag(tag);
        }

        Logger2.log("ScheduledFuture added : " + tag);
        // Keeps startTime strictly after resetTime: with a reset at 5000 ms and scheduling in the
        // same millisecond, startTime is 5001 and the task still runs; without the +1 it would
        // equal resetTime and be skipped.
        final long startTime = Math.max(SystemClock.elapsedRealtime(), resetTime + 1);
        ScheduledFuture future =  executor.schedule(new Runnable() {
            @Override
            public void run() {
                CompositeHelper.appendAndLog(new StringBuilder("ScheduledFuture executed : "), tag);
                if (taskList != null) {
                    // Drops its own entry so fired one-shot tasks do not accumulate in the list.
                    taskList.cancelByTagAndTime(tag, startTime);
                }

                // tasks scheduled before the last reset are skipped
                if (startTime > resetTime && task != null) {
                    task.run();
                }
            }
        }, seconds, TimeUnit.SECONDS);

        taskList.add(tag, future, startTime);

        return future;
    }

    /**
     * First run after the given number of seconds, then again every period of that length;
     * scheduleAtFixedRate throws IllegalArgumentException when seconds is not positive.
     */
    public synchronized ScheduledFuture<?> scheduleRepeating(final Runnable task, long seconds, String tag, boolean multiCallFilter) {
        if (multiCallFilter) {
            taskList.cancelByTag(tag);
        }

        final long startTime = Math.max(SystemClock.elapsedRealtime(), resetTime + 1);
        ScheduledFuture future =  executor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (startTime > resetTime) {
                    if (task != null) {
                        task.run();
                    }
                }
            }
        }, seconds, seconds, TimeUnit.SECONDS);

        taskList.add(tag, future, startTime);
        return future;
    }

    public synchronized void resetAndCancelAll() {
        // Set before cancelling, so a task that is already running or starts during the cancel
        // sees a start stamp that is not after resetTime and skips its body.
        resetTime = SystemClock.elapsedRealtime();
        taskList.cancelAll();
    }

    public synchronized void cancelByTag(String tag) {
        taskList.cancelByTag(tag);
    }
}
