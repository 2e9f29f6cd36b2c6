/*
 * Runs a continuation against a finished task, then settles the continuation's
 * TaskCompletionSource from the outcome. A normal return sets a null result, a
 * CancellationException marks the task cancelled, and any other exception is stored as the task's
 * error. The completion source's task can be settled only once, and a second attempt to set or
 * cancel it raises IllegalStateException.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.CancellationException;

public final class CancellableRunnable<TResult, TContinuationResult>
        implements Runnable {
    public final TaskCompletionSource<TContinuationResult> source;
    public final Continuation<TResult, TContinuationResult> callable;
    public final Task<TResult> task;

    public CancellableRunnable(TaskCompletionSource<TContinuationResult> tcs, Continuation<TResult, TContinuationResult> c, Task<TResult> toResult) {
        this.source = tcs;
        this.callable = c;
        this.task = toResult;
    }

    @Override
    public final void run() {
        TaskCompletionSource<TContinuationResult> tcs = this.source;
        try {
            // The continuation's return value is discarded, so the completed task's result is
            // null.
            this.callable.then(this.task);
            Task<TContinuationResult> taskResult = tcs.task;
            boolean success = taskResult.trySetResult(null);
            if (!success) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException ignored) {
            Task<TContinuationResult> taskResult = tcs.task;
            boolean cancelled;
            // The complete check and the complete and cancelled flags are changed under the task's
            // lock, and waiters are woken before continuations run. This way a concurrent
            // completion cannot get in between the check and the set.
            synchronized (taskResult.lock) {
                if (taskResult.complete) {
                    cancelled = false;
                } else {
                    taskResult.complete = true;
                    taskResult.cancelled = true;
                    taskResult.lock.notifyAll();
                    taskResult.runContinuations();
                    cancelled = true;
                }
            }
            if (!cancelled) {
                throw new IllegalStateException("Cannot cancel a completed task.");
            }
        } catch (Exception e) {
            // The IllegalStateException raised at the top of the try block also ends up here as
            // the task's exception. The one raised in the cancellation branch escapes run.
            tcs.setException(e);
        }
    }
}
