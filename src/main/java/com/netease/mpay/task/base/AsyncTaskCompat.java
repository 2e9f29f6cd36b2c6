package com.netease.mpay.task.base;

import android.os.AsyncTask;

// An AsyncTask that the SDK starts with start(), on the shared thread pool.
public abstract class AsyncTaskCompat<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
    public void start() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
