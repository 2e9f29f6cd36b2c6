/*
 * Shows queued toast items one at a time through a single shared Toast on the main looper. enqueue
 * only stores an item, and scheduleNext starts processing. The isBusy flag keeps a second run from
 * starting while one is active. Message 1 shows the head item, message 2 drops it after 3.3 s and
 * moves on, and message 3 clears everything.
 */
package com.netease.mpay.widget.toast;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.netease.mpay.Logger2;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;

class ToastQueueHandler extends Handler {

    private final Queue<ToastItem> queue;
    private final Toast toast;
    private volatile boolean isBusy;

    public ToastQueueHandler(Toast toast) {
        super(Looper.getMainLooper());
        this.toast = toast;
        this.queue = new ArrayBlockingQueue<>(5);
    }

    public void scheduleNext() {
        if (isBusy) {
            return;
        }
        isBusy = true;
        // The first item appears 300 ms after scheduling.
        sendEmptyMessageDelayed(1, 300);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // Uses peek, not poll, so the item stays queued while shown and message 2 removes
                // it. If the view cannot be built, or the queue is empty, isBusy is cleared and
                // any item stays at the head.
                ToastItem item = queue.peek();
                View view = null; // 视图构建不成功，不显示
                try {
                    view = item.createView();
                } catch (Throwable t) {
                    Logger2.logException(t);
                }
                if (view != null) {
                    int x = item.getXOffset(), y = item.getYOffset(), gravity;
                    // The offsets choose the gravity. (0,0) centers the toast; x = 0 places it at
                    // the top, centered horizontally; y = 0 places it at the left, centered
                    // vertically; two non-zero offsets use NO_GRAVITY.
                    if (y == 0 && x == 0) {
                        gravity = Gravity.CENTER;
                    } else if (x == 0) {
                        gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                    } else if (y == 0) {
                        gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    } else {
                        gravity = Gravity.NO_GRAVITY;
                    }
                    toast.setGravity(gravity, x, y);
                    toast.setView(view);
                    toast.show();

                    sendEmptyMessageDelayed(2, 3300); // 队列轮询间隔
                    break;
                }
                isBusy = false;
                break;
            }
            case 2: {
                queue.poll();
                if (!queue.isEmpty()) {
                    sendEmptyMessage(1);
                    break;
                }
                isBusy = false;
                break;
            }
            case 3: {
                isBusy = false;
                queue.clear();
                toast.cancel();
                break;
            }
        }
    }

    public void enqueue(ToastItem item) {
        // When all five slots are full, the oldest item is dropped and the new one goes to the
        // tail.
        if (!queue.offer(item)) { // 太多，丢弃第一个，入队
            queue.poll();
            queue.offer(item);
        }
    }
}
