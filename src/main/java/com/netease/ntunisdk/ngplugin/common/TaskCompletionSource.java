package com.netease.ntunisdk.ngplugin.common;

public final class TaskCompletionSource<TResult> {
    public final Task<TResult> task;

    public TaskCompletionSource() {
        this.task = new Task<>();
    }

    /**
     * Completes the task once with e as its error and wakes waiters and listeners. A second call
     * throws IllegalStateException.
     */
    public final void setException(Exception e) {
        Task<TResult> task = this.task;
        boolean wasSet;
        synchronized (task.lock) {
            if (task.complete) {
                wasSet = false;
            } else {
                task.complete = true;
                task.error = e;
                task.lock.notifyAll();
                task.notifyListeners();
                wasSet = true;
            }
        }
        // Thrown after the lock is released.
        if (!wasSet) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
