package com.netease.mpay.widget;

import java.util.HashMap;

// Holds callbacks under numeric ids, so that a page started by an Intent can find the callback
// its starter registered (an Intent can carry the id, not the object).
public class CallbackRegistry<T> {
    private final HashMap<Long, T> callbacks = new HashMap<Long, T>();
    private long nextId = 0;

    public synchronized long register(T callback) {
        long id = nextId++;
        callbacks.put(id, callback);
        return id;
    }

    public synchronized T get(long id) {
        return callbacks.get(id);
    }

    public synchronized T remove(long id) {
        return callbacks.remove(id);
    }

    public synchronized void clear() {
        callbacks.clear();
    }
}
