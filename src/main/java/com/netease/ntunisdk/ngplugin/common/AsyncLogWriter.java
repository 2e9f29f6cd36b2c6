/*
 * Lazily creates one shared writer and lets callers hand it log lines through a bounded queue.
 * enqueue only adds lines to that queue. The file and writer fields start null, and the enabled
 * flag starts false.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;

public final class AsyncLogWriter {
    public static AsyncLogWriter instance;
    public final ArrayBlockingQueue<String> queue;
    public File logFile;
    public BufferedWriter writer;
    public boolean enabled;

    public AsyncLogWriter() {
        Executors.newSingleThreadExecutor();
        new ArrayList<>();
        queue = new ArrayBlockingQueue<>(2000);
        logFile = null;
        writer = null;
        enabled = false;
    }

    public static synchronized AsyncLogWriter getInstance() {
        if (instance == null) {
            instance = new AsyncLogWriter();
        }
        return instance;
    }

    public final void enqueue(String log) {
        try {
            if (queue != null) {
                // put blocks while 2000 lines are already waiting. If the thread is interrupted,
                // the stack trace is printed and the line is not added.
                queue.put(log);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
