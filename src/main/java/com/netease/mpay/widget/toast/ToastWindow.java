package com.netease.mpay.widget.toast;

import android.content.Context;

// Shows toast items one after another over the current activity, through one shared queue.
public class ToastWindow {
    private static ToastQueueHandler handler;

    public ToastWindow(Context context) {
        synchronized (ToastWindow.class) {
            if (handler == null) {
                handler = new ToastQueueHandler(new CustomToast(context.getApplicationContext()));
            }
        }
    }

    public void show(ToastItem item) {
        handler.enqueue(item);
        handler.scheduleNext();
    }
}
