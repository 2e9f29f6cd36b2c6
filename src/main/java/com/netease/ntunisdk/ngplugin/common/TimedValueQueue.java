package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Ring buffer of values kept in strictly increasing timestamp order. head is the slot of the
 * oldest entry, and size is the number of live entries.
 */
public final class TimedValueQueue<V> {

    private static final int INITIAL_BUFFER_SIZE = 10;

    public long[] timestamps;

    public V[] values;

    public int head;

    public int size;

    @SuppressWarnings("unchecked")

    public TimedValueQueue() {
        timestamps = new long[INITIAL_BUFFER_SIZE];
        values = (V[]) new Object[INITIAL_BUFFER_SIZE];
    }

    /**
     * Clears the queue
     */
    public synchronized void clear() {
        head = 0;
        size = 0;
        Arrays.fill(values, null);
    }

    /**
     * Adds a new value to the queue. The queue is cleared first if the timestamp is not after the
     * timestamp of the last value.
     *
     * @param timestamp The timestamp of the value being added.
     * @param value     The value to add.
     */
    public synchronized void add(long timestamp, V value) {
        if (size > 0) {
            // Slot of the newest entry. For example, head 8, size 4 and length 10 give slot 1.
            int tailIndex = (head + size - 1) % values.length;
            // An equal or earlier timestamp discards every entry, which keeps the timestamps
            // strictly increasing.
            if (timestamp <= timestamps[tailIndex]) {
                clear();
            }
        }
        doubleCapacityIfFull();
        int tail = (head + size) % values.length;
        timestamps[tail] = timestamp;
        values[tail] = value;
        size++;
    }

    /**
     * Removes values from the head of the queue as long as their timestamps are equal to or lower
     * than the timestamp specified, and returns the last removed value.
     * <p/>
     * If onlyOne is false, a value after the timestamp specified is removed as well when it is
     * closer to the timestamp than the previously removed value.
     *
     * @param timestamp The timestamp the values are compared with.
     * @param onlyOne   Whether only values at or before the timestamp are removed.
     * @return The last removed value, or null if no value was removed.
     */
    @Nullable
    public synchronized V pollFloor(long timestamp, boolean onlyOne) {
        V result = null;
        long previousTimeDiff = Long.MAX_VALUE;
        while (size > 0) {
            long timeDiff = timestamp - timestamps[head];
            // Stops at the first later value, except when onlyOne is false and that value is
            // strictly closer than the last one removed. For example, with timestamp 100 and
            // entries 90 and 105, 90 is removed (diff 10), then 105 as well (5 < 10).
            if (timeDiff < 0 && (onlyOne || -timeDiff >= previousTimeDiff)) {
                break;
            }
            result = poll();
            previousTimeDiff = timeDiff;
        }
        return result;
    }

    /**
     * Extracts and returns the first value in the queue.
     *
     * @return The extracted value.
     */
    @Nullable
    public synchronized V poll() {
        // Throws if the queue is empty. The slot is cleared so the buffer no longer refers to the
        // value.
        com.google.android.exoplayer2.util.Assertions.checkState(size > 0);
        V result = values[head];
        values[head] = null;
        head = (head + 1) % values.length;
        size--;
        return result;
    }

    /**
     * If required, increase the internal buffer capacity.
     */
    public void doubleCapacityIfFull() {
        int capacity = values.length;
        if (size < capacity) {
            return;
        }
        int newCapacity = capacity * 2;
        long[] newTimestamps = new long[newCapacity];
        @SuppressWarnings("unchecked") V[] newValues = (V[]) new Object[newCapacity];
        // Unwraps the ring so the oldest entry lands at index 0. Slots from head to the end are
        // copied first, then slots 0 to head-1.
        int length = capacity - head;
        System.arraycopy(timestamps, head, newTimestamps, 0, length);
        System.arraycopy(values, head, newValues, 0, length);
        if (head > 0) {
            System.arraycopy(timestamps, 0, newTimestamps, length, head);
            System.arraycopy(values, 0, newValues, length, head);
        }
        timestamps = newTimestamps;
        values = newValues;
        head = 0;
    }

}
