/*
 * Produces one AsyncResult from a Callable, either at once on the calling thread or on a shared
 * cached thread pool, then posts a dispatch to the main thread. setResult accepts a value only
 * once. Every completion path, including thrown exceptions, ends in setResult.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public final class ResultTask<T> {
    /**
     * Shared by every task; a cached pool reuses idle threads.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    public final Handler mainHandler;
    /**
     * Insertion-ordered sets sized for one listener, so each listener is kept once.
     */
    public final LinkedHashSet successListeners;
    public final LinkedHashSet failureListeners;
    @Nullable
    public volatile AsyncResult<T> result;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask(Callable<AsyncResult<T>> callable, boolean runNow) {
        this.successListeners = new LinkedHashSet<>(1);
        this.failureListeners = new LinkedHashSet<>(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        // With runNow the callable runs synchronously, and any Throwable it throws becomes a
        // failed AsyncResult.
        if (runNow) {
            try {
                setResult(callable.call());
                return;
            } catch (Throwable th) {
                setResult(new AsyncResult<>(th));
                return;
            }
        }
        EXECUTOR.execute(new TaskFuture(callable));
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ResultTask() {
        throw null;
    }

    public final void setResult(@Nullable AsyncResult<T> asyncResult) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        }
        this.result = asyncResult;
        // The follow-up is posted to the main looper, whichever thread set the result.
        this.mainHandler.post(new DispatchRunnable4(this, 2));
    }

    public final class TaskFuture extends FutureTask<AsyncResult<T>> {
        public TaskFuture(Callable<AsyncResult<T>> callable) {
            super(callable);
        }

        @Override
        public final void done() {
            // A cancelled future reports nothing, so the result stays unset.
            if (this.isCancelled()) {
                return;
            }
            try {
                ResultTask.this.setResult(this.get());
            } catch (InterruptedException | ExecutionException th) {
                ResultTask.this.setResult(new AsyncResult<>(th));
            }
        }
    }
}
