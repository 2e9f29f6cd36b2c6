package com.netease.mpay.widget;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// The SDK's background thread pool: work that must stay off the main thread (requests, disk).
public class TaskExecutor {
    private static TaskExecutor instance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized TaskExecutor getInstance() {
        if (instance == null)
            instance = new TaskExecutor();
        return instance;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    // The work of a page (the activity that asked for it).
    public void execute(Activity activity, Runnable runnable) {
        executor.execute(runnable);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
