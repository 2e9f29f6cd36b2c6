// Stand-in for the pay-confirm SDK's com.netease.payconfirm.common.task.BackgroundTask (external SDK,
// served by no registry), as DataRequestTask drives it: the caller marks the task RUNNING and hands
// its future to SERIAL_EXECUTOR, which runs tasks one at a time off the main thread; the worker runs
// doInBackground, and its result reaches onPostExecute on the main thread, the task then FINISHED.
package com.netease.payconfirm.common.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public abstract class BackgroundTask {
    public enum Status { PENDING, RUNNING, FINISHED }

    public static final SerialExecutor SERIAL_EXECUTOR = new SerialExecutor();

    public volatile Status status = Status.PENDING;
    public final Callable<Object> worker;
    public final FutureTask<Object> future;

    protected BackgroundTask() {
        worker = new Callable<Object>() {
            @Override
            public Object call() {
                return doInBackground();
            }
        };
        future = new FutureTask<Object>(worker) {
            @Override
            protected void done() {
                Object result = null;
                try {
                    if (!isCancelled()) {
                        result = get();
                    }
                } catch (Exception ignored) {
                }
                final Object r = result;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        status = Status.FINISHED;
                        onPostExecute(r);
                    }
                });
            }
        };
    }

    public abstract Object doInBackground();

    public void onPostExecute(Object result) {
    }

    public static final class SerialExecutor implements Executor {
        private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "BackgroundTask");
            t.setDaemon(true);
            return t;
        });

        @Override
        public void execute(Runnable command) {
            thread.execute(command);
        }
    }
}
