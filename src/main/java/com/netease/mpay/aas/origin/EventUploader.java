/*
 * Uploads GameEvent objects one at a time, in order, through AasNetTask on a single background
 * thread. enqueue wraps each event with a listener and starts it at once when nothing is in
 * flight; otherwise the task waits in the deque. When a response arrives, the next task is taken
 * and the role SN from that response is copied into it, or, if no SN came back, the next related
 * events that need one are dropped. On error, the caller's callback decides whether to stop the
 * chain or skip to the next task. currentTask and the deque are shared state, changed only while
 * holding this uploader's monitor.
 */
package com.netease.mpay.aas.origin;

import android.text.TextUtils;

import com.netease.mpay.Logger2;
import com.netease.mpay.aas.origin.request.AasBaseResponse;
import com.netease.mpay.aas.origin.request.AasNetTask;
import com.netease.mpay.aas.origin.request.EventResponse;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventUploader {

    /**
     * A call to onFinish with a null response means the event was discarded without being sent;
     * onError returns true to stop running further tasks.
     */
    public interface Callback2 {
        void onFinish(GameEvent event, AasBaseResponse response);
        boolean onError(GameEvent event, int code, String message, int errorCode);
    }

    /**
     * Tasks waiting to run; currentTask is the one in flight, and null means idle, so the next
     * enqueue starts a task itself.
     */
    private final ArrayDeque<AasNetTask> queue = new ArrayDeque<>();
    private AasNetTask currentTask;

    /**
     * One thread, so uploads never overlap and responses come back in queue order.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    private EventUploader() {
    }

    private static EventUploader instance;

    public static EventUploader getInstance() {
        synchronized (EventUploader.class) {
            if (instance == null) instance = new EventUploader();
        }
        return instance;
    }

    public static Executor getExecutor() {
        return executor;
    }

    /**
     * Drops waiting tasks and marks the uploader idle; a task already running still calls its
     * listener, which then finds an empty deque.
     */
    public synchronized void clear() {
        currentTask = null;
        queue.clear();
    }

    public synchronized void enqueue(GameEvent event, Callback2 callback) {
        Logger2.log("execute", event);
        queue.offer(new AasNetTask(event, new AasNetTask.AasTaskListener() {
            @Override
            public void onResponse(AasBaseResponse response) {
                Logger2.log("last task execute success", event, response);
                if (callback != null) {
                    callback.onFinish(event, response);
                }

                synchronized (EventUploader.this) {
                currentTask = queue.poll();
                if (currentTask != null) {
                    Logger2.log("execute poll", currentTask);
                    GameEvent poll = currentTask.getGameEvent();
                    Logger2.log("execute and check 1", currentTask, poll, response);
                    // The next event needs a role SN and the finished upload returned none, so the
                    // events that depend on it cannot be sent.
                    if (poll != null
                            && poll.isRelyOnRoleSN()
                            && response instanceof EventResponse
                            && TextUtils.isEmpty(((EventResponse) response).roleEnterSn)) {
                        // no role SN returned: drop the following events that depend on this one
                        while (true) {
                            poll = currentTask.getGameEvent();
                            // Drops consecutive events related to the finished one, each reported
                            // with a null response, and stops at the first unrelated one; for
                            // example, with waiting events B, C and D where only B and C are
                            // related, B and C are finished and D is run.
                            if (poll == null || !poll.isRelevant(event)) {
                                break;
                            }
                            if (callback != null) {
                                callback.onFinish(poll, null);
                            }
                            currentTask = queue.poll();
                            Logger2.log("execute and check 2", currentTask, poll, response);
                            if (currentTask == null) break;
                        }
                    } else if (poll != null && poll.isRelyOnRoleSN() && response instanceof EventResponse) {
                        Logger2.log("execute update", currentTask, poll, response);
                        // Copies the role SN from this response into the next event before it
                        // runs.
                        poll.update(event, ((EventResponse) response));
                    }
                    Logger2.log("execute added to thread poll", currentTask, poll, response);
                    if (currentTask != null) {
                        // Runs the next task directly, without the empty-SN discard that
                        // executeNext applies.
                        EventUploader.getExecutor().execute(currentTask);
                    }
                }
                }
            }

            @Override
            public void onStatus(int statusCode, String desc, int errorCode) {
                boolean stopAll = false;
                if (callback != null) {
                    stopAll = callback.onError(event, statusCode, desc, errorCode);
                }
                synchronized (EventUploader.this) {
                // Stopping leaves the remaining tasks in the deque; the next enqueue finds
                // currentTask null and resumes with the oldest of them.
                if (stopAll) {
                    Logger2.log("stop the AntiExecutor queue");
                    currentTask = null;
                } else if (queue != null) {
                    Logger2.log("skip the error, execute next task : " + desc);
                    currentTask = queue.poll();
                    executeNext(callback);
                }
                }
            }
        }));
        // Starts at once only when idle; otherwise the response or error path of the running task
        // picks this one up later.
        if (currentTask == null) {
            currentTask = queue.poll();
            Logger2.log("execute and check 3", currentTask);
            executeNext(callback);
        }
    }

    /**
     * Called with the monitor held; events that need a role SN but have none are reported as
     * finished with a null response and skipped, recursing until one can run or the deque is
     * empty.
     */
    private void executeNext(Callback2 callback) {
        if (currentTask == null) {
            return;
        }

        GameEvent ready = currentTask.getGameEvent();
        if (ready != null && ready.isRelyOnRoleSN() && TextUtils.isEmpty(ready.roleEnterSN)) {
            Logger2.log("executeIgnoreInvalidEvent : discard invalid event", ready);
            if (callback != null) {
                callback.onFinish(ready, null);
            }

            currentTask = queue.poll();
            executeNext(callback);
        } else {
            executor.execute(currentTask);
        }
    }
}
