package com.netease.ntunisdk.ngplugin.common;

import android.os.Handler;
import android.os.Looper;

// Handlers by thread id for the web view code (BhLog, BhWebView, BiliAuthHandler); id 0 is the main thread.
public final class MainHandlerProvider {
    private static Handler mainHandler;

    public static synchronized Handler getHandler(int thread) {
        if (thread != 0) {
            throw new IllegalArgumentException("unknown thread " + thread);
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void dispatch(int thread, Runnable task) {
        getHandler(thread).post(task);
    }
}
