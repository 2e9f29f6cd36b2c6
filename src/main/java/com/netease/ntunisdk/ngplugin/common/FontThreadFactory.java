/*
 * Thread factory that names each thread "fonts-androidx" and lowers its priority to background
 * level before its task runs.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {
    public final String threadName = "fonts-androidx";
    public final int priority = Process.THREAD_PRIORITY_BACKGROUND;


    @Override
    public Thread newThread(Runnable r) {
        return new PriorityThread(r, threadName, priority);
    }

    /**
     * Thread that runs with the given thread priority.
     */
    public static final class PriorityThread extends Thread {
        public final int mPriority;

        public PriorityThread(Runnable runnable, String name, int priority) {
            super(runnable, name);
            mPriority = priority;
        }

        @Override
        public void run() {
            // Done inside run because Process.setThreadPriority without a thread id applies to the
            // calling thread, which is the new thread only once it runs.
            Process.setThreadPriority(mPriority);
            super.run();
        }
    }
}
