/*
 * Repeats a request built by the subclass until a response satisfies isDone, a deadline passes, or
 * polling is stopped. start runs the first request at once, and every result comes back to this
 * object as the task callback. Both success and failure go through checkAndReschedule, which posts
 * the next run on the handler after the interval. stop clears the activity, handler and runnable,
 * so later callbacks see shouldStop and return without rescheduling.
 */
package com.netease.mpay.widget;

import android.app.Activity;
import android.os.Handler;

import com.netease.mpay.task.base.BaseAsyncTask;
import com.netease.mpay.task.base.TaskCallback;

public abstract class AbstractPollTask<D> implements TaskCallback<D> {

    public abstract void onDeadline();

    public abstract boolean isDone(D d);

    public abstract BaseAsyncTask<D> createRequest(TaskCallback<D> taskCallback);

    private long deadlineMillis;
    private long intervalMillis;
    private Handler handler;
    protected Activity activity;
    private PollRunnable pollRunnable;

    public class PollRunnable implements Runnable {

        private PollRunnable() {
        }

        @Override
        public void run() {
            if (!UiUtils.isActivityGone(activity)) {
                createRequest(AbstractPollTask.this).execute();
            }
        }
    }

    public AbstractPollTask(Activity context, long intervalMills) {
        activity = context;
        pollRunnable = null;
        // A zero or negative interval falls back to 2000 ms.
        intervalMillis = intervalMills > 0 ? intervalMills : 2000;
        deadlineMillis = 0;
    }

    /**
     * The deadline is absolute: setDelay(30000) at time t makes a result arriving after t+30000
     * call onDeadline instead of polling again. A deadline of zero means none, and a non-positive
     * argument leaves the current value unchanged.
     */
    public void setDelay(long millis) {
        if (millis > 0) {
            deadlineMillis = System.currentTimeMillis() + millis;
        }
    }

    public void start() {
        if (null == handler) {
            // new Handler() binds to the calling thread's Looper, so start must be called on a
            // thread that has one, and later runs are posted there.
            handler = new Handler();
        }
        if (null == pollRunnable) {
            pollRunnable = new PollRunnable();
        }
        pollRunnable.run();
    }

    public void stop() {
        activity = null;
        handler = null;
        pollRunnable = null;
    }

    private void checkAndReschedule() {
        if (deadlineMillis > 0 && deadlineMillis <= System.currentTimeMillis()) {
            onDeadline();
            stop();
        } else if (!shouldStop()) {
            handler.postDelayed(pollRunnable, intervalMillis);
        }
    }

    private boolean shouldStop() {
        return UiUtils.isActivityGone(activity) || null == handler || null == pollRunnable;
    }

    @Override
    public void onFailure(TaskCallback.ErrorInfo errorInfo, String msg) {
        if (shouldStop()) {
            return;
        }
        // Failures do not end polling; they are rescheduled like an unfinished result.
        checkAndReschedule();
    }

    @Override
    public final void onSuccess(D d) {
        if (shouldStop()) {
            return;
        }
        if (isDone(d)) {
            stop();
        } else {
            checkAndReschedule();
        }
    }

}
