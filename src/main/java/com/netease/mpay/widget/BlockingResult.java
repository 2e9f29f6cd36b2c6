package com.netease.mpay.widget;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

// A result handed over from another thread: await blocks until setResult (or the timeout, when
// one is set), and getResult gives what was set, or null.
public class BlockingResult<T> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile T result;
    private long timeoutMillis;

    public BlockingResult<T> setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public void setResult(T result) {
        this.result = result;
        latch.countDown();
    }

    public T getResult() {
        return result;
    }

    public void await() {
        try {
            if (timeoutMillis > 0) {
                latch.await(timeoutMillis, TimeUnit.MILLISECONDS);
            } else {
                latch.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
