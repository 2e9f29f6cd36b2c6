/*
 * Lazily created singleton that hands out one shared fixed pool of five threads, built on the
 * first getExecutor call. shutdown stops that pool with shutdownNow and clears the field, so the
 * next getExecutor call builds a fresh pool.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    public static TaskExecutor instance;

    public ExecutorService executor = null;

    public static TaskExecutor getInstance() {
        // Neither this check nor the one in getExecutor is synchronized.
        if (instance == null) {
            PharosQosProxy.logInfo("TaskExecutor [getFixedThreadPool] new TaskExecutor()");
            instance = new TaskExecutor();
        }
        return instance;
    }

    public final void shutdown() {
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
            // Clearing the field lets getExecutor create a new pool after shutdown.
            executor = null;
        }
    }

    public final ExecutorService getExecutor() {
        if (executor == null) {
            // 总共有 5 条线程一直在运行执行任务
            PharosQosProxy.logInfo("TaskExecutor [getFixedThreadPool] newFixedThreadPool");
            executor = Executors.newFixedThreadPool(5);
        }
        return executor;
    }
}
