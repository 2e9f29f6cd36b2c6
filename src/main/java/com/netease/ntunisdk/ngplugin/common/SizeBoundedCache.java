/*
 * Keeps key-value entries within a total size budget and evicts the least recently used entries
 * when the budget is exceeded. Every public method synchronizes on the cache. put weighs each
 * value with sizeOf, adjusts currentSize and then calls trimToSize. Subclasses override sizeOf to
 * weigh values and onEntryEvicted to react to removals.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SizeBoundedCache<T, Y> {

    // Access-ordered, so iteration starts at the least recently used entry.
    public final LinkedHashMap<T, Entry<Y>> entries;
    /**
     * Upper bound that currentSize is trimmed back to after every put.
     */
    public final long maxSize;
    /**
     * Sum of the stored entries' sizes, kept in step by put and trimToSize.
     */
    public long currentSize;

    public SizeBoundedCache(long size) {
        entries = new LinkedHashMap<>(100, 0.75f, true);
        this.maxSize = size;
    }

    @Nullable
    public final synchronized Y get(@NonNull T key) {
        // Because the map is access-ordered, a get also moves the key to the most recently used
        // end.
        Entry<Y> entry = entries.get(key);
        return entry != null ? entry.value : null;
    }

    @Nullable
    public final synchronized Y put(@NonNull T key, @Nullable Y item) {
        int itemSize = sizeOf(item);
        // An item as large as the whole budget is never stored. It goes straight to
        // onEntryEvicted, null is returned and any existing entry for the key stays. With maxSize
        // 10, size 10 is rejected and size 9 is kept.
        if (itemSize >= maxSize) {
            onEntryEvicted(key, item);
            return null;
        }
        if (item != null) {
            currentSize += itemSize;
        }

        // Replacing a key returns the old entry, whose recorded size is then taken out of
        // currentSize.
        Entry<Y> entry = entries.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (entry != null) {
            currentSize -= entry.size;
            // The old value is reported as evicted only when equals says it differs from the new
            // one.
            if (!entry.value.equals(item)) {
                onEntryEvicted(key, entry.value);
            }
        }
        // The new entry is the newest and smaller than maxSize, so trimming only removes older
        // entries.
        trimToSize(maxSize);
        return entry != null ? entry.value : null;
    }

    public final synchronized void trimToSize(long size) {
        Map.Entry<T, Entry<Y>> last;
        Iterator<Map.Entry<T, Entry<Y>>> cacheIterator;
        // Removes entries from the head of the iteration, the least recently used one, until
        // currentSize is at most size. For example, with maxSize 3 holding a, b and c, putting d
        // drops a.
        while (currentSize > size) {
            cacheIterator = entries.entrySet().iterator();
            last = cacheIterator.next();
            Entry<Y> toRemove = last.getValue();
            currentSize -= toRemove.size;
            T key = last.getKey();
            cacheIterator.remove();
            onEntryEvicted(key, toRemove.value);
        }
    }

    /**
     * The default weight of 1 per item makes maxSize a count of entries.
     */
    public int sizeOf(@Nullable Y y) {
        return 1;
    }

    /**
     * Called for rejected oversized items, for replaced values and for trimmed entries; the
     * default does nothing.
     */
    public void onEntryEvicted(@NonNull T t, @Nullable Y y) {
    }

    /**
     * Keeps the size computed at insertion, so removal subtracts the same amount that was added.
     */
    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
