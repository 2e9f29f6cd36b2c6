/*
 * Process-wide singleton that hands JSON log events to a background log thread. enqueue creates a
 * JsonEventQueue lazily, starts a thread named logThread running LogRunnable whenever the queue's
 * started flag reads false, and then offers the event to a bounded queue. stop clears that flag,
 * puts a finish marker in the queue and clears running. Both methods are synchronized on the
 * instance, so they never interleave.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.util.Log;

import java.util.Timer;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public final class LogUploader {

    public JsonEventQueue worker;
    public LogWriter writer;
    public LogConfig config;
    public Timer timer;
    public final AtomicBoolean running = new AtomicBoolean(false);

    public static LogUploader instance;

    public final AtomicInteger lastState = new AtomicInteger(-1);
    public final NetLagCallback callback = new NetLagCallback();

    /**
     * The instance is built on the first call. The second null check inside the class lock means
     * two threads racing on that first call create only one.
     */
    public static LogUploader getInstance() {
        if (instance == null) {
            synchronized (LogUploader.class) {
                if (instance == null) {
                    instance = new LogUploader();
                }
            }
        }
        return instance;
    }

    public final synchronized void enqueue(LogEvent2 event) {
        if (this.worker == null) {
            this.worker = new JsonEventQueue();
        }
        JsonEventQueue eventQueue = this.worker;
        AtomicBoolean atomicBoolean = eventQueue.started;
        Log.i("pharos", "LogUpload [enter] LogThread  isRunning:" + atomicBoolean.get());
        // This method only reads the flag. A new log thread is started on each call that still
        // finds it false.
        if (!atomicBoolean.get()) {
            Log.i("pharos", "LogUpload [init] LogThread  start");
            Thread thread = new Thread(new LogRunnable(eventQueue));
            thread.setName("logThread");
            thread.start();
        }
        JsonEventQueue eventQueue2 = this.worker;
        JSONObject jSONObject = event.json;
        // The queue holds 512 entries. offer drops the event once it is full.
        if (eventQueue2.queue == null) {
            eventQueue2.queue = new ArrayBlockingQueue<>(512);
        }
        eventQueue2.queue.offer(jSONObject);
    }

    public final synchronized void stop() {
        PharosLog.logInfo("stopExecutorService");

        if (this.worker != null) {
            JsonEventQueue eventQueue = this.worker;
            AtomicBoolean atomicBoolean = eventQueue.started;

            // The marker is added only while the queue is marked started. Clearing the flag first
            // means the next enqueue starts a fresh log thread.
            if (atomicBoolean.get()) {
                atomicBoolean.set(false);
                if (eventQueue.queue != null) {
                    try {
                        // Marker entry telling the log thread to finish.
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("finish", true);
                        // Unlike offer, add throws IllegalStateException when all 512 slots are
                        // taken. The catch below swallows it, and the marker is then not queued.
                        eventQueue.queue.add(jSONObject);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

            }
        }
        // running is cleared even when there is no worker or it was never started.
        this.running.set(false);
    }

}
