/*
 * Wraps a value so it is handed out at most once: the first getContent call returns it and every
 * later call returns null.
 */
package com.netease.kol.liveData;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleEvent<T> {

    private AtomicBoolean lock = new AtomicBoolean(false);

    private T content;

    public SingleEvent(T content) {
        this.content = content;
    }

    public T getContent() {
        // compareAndSet lets exactly one caller win, even across threads; a null content looks the
        // same as an already consumed one.
        if (lock.compareAndSet(false, true)) {
            return content;
        } else {
            return null;
        }
    }
}
