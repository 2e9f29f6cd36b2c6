/*
 * Fixed-capacity last-in-first-out pool of up to 256 objects: push puts an item on top and returns
 * false once the pool is full, and pop returns the most recently pushed item, or null when the
 * pool is empty.
 */
package com.netease.ntunisdk.ngplugin.common;

public final class ObjectPool<T> implements GenericMarker<T> {
    public final Object[] items;
    public int size;

    public ObjectPool() {
        this.items = new Object[256];
    }

    public final T pop() {
        int count = this.size;
        if (count <= 0) {
            return null;
        }
        int index = count - 1;
        T item = (T) this.items[index];
        // Clearing the slot drops the pool's reference, so the popped object can be collected once
        // the caller releases it.
        this.items[index] = null;
        this.size = count - 1;
        return item;
    }

    public final boolean push(T item) {
        int count = this.size;
        Object[] array = this.items;
        if (count >= array.length) {
            return false;
        }
        array[count] = item;
        this.size = count + 1;
        return true;
    }
}
