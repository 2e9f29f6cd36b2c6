/*
 * Pools int[] and byte[] arrays up to a byte budget of maxSize. put stores an array in groupedMap
 * under a pooled size-and-class key, adds its length to a per-class count of lengths in
 * sizesForAdapter, and evicts back down to maxSize. getTyped and getValue build a key and call
 * getForKey, which takes a cached array of that length or allocates a new one. currentSize and the
 * size counts must change together on every put, take and eviction, because decrementArrayOfSize
 * throws when a count is missing.
 */
package com.netease.ntunisdk.ngplugin.common;

import android.content.ComponentCallbacks2;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class LruArrayPool implements ArrayPool {
    /**
     * A larger cached array is reused for a request only when its length is at most eight times
     * the request, unless the pool is at most half full.
     */
    private static final int MAX_OVER_SIZE_MULTIPLE = 8;
    public final GroupedLinkedMap<ArrayKey, Object> groupedMap = new GroupedLinkedMap<>();
    public final KeyPool keyPool = new KeyPool();
    /**
     * For each array class, counts how many pooled arrays have each length; the sorted keys let
     * getTyped find the smallest length at least as large as the request.
     */
    public final HashMap<Class<?>, NavigableMap<Integer, Integer>> sizesForAdapter = new HashMap<>();
    public final HashMap<Class<?>, ArrayAdapter<?>> adapterMaps = new HashMap<>();

    public final int maxSize;
    /**
     * Bytes held by pooled arrays, computed as length times the adapter's element size.
     */
    public int currentSize;

    public LruArrayPool(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public synchronized void clear() {
        evictToSize(0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> void put(T t) {
        Class<T> valueClass = (Class<T>) t.getClass();
        ArrayAdapter<T> arrayAdapter = getAdapter(valueClass);
        int size = arrayAdapter.getLength(t);
        int byteCount = arrayAdapter.getElementSizeInBytes() * size;

        // Arrays using more than half the budget are not kept; with maxSize 1024, anything over
        // 512 bytes is dropped.
        if (byteCount > maxSize / 2) {
            return;
        }

        ArrayKey key = (ArrayKey) keyPool.get();
        key.size = size;
        key.arrayClass = valueClass;
        groupedMap.put(key, t);

        NavigableMap<Integer, Integer> sizes = getSizesForAdapter(valueClass);
        Integer current = sizes.get(key.size);
        // Increments the count for this length, starting at 1 the first time it is seen.
        sizes.put(key.size, current == null ? 1 : current + 1);

        currentSize += byteCount;
        // Adding the array can push the total above maxSize, so entries are evicted until it fits
        // again.
        evictToSize(maxSize);
    }

    @Override
    public synchronized void remove(int trimLevel) {
        // Background or deeper trim levels empty the pool; UI-hidden and running-critical levels
        // cut it to half the budget, and other levels keep everything.
        if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clear();
        } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || trimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            evictToSize(maxSize / 2);
        }
    }

    @Override
    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public synchronized <T> T getTyped(int size, Class<T> arrayClass) {
        ArrayKey key = null;
        // Finds the smallest pooled length that is not below size; with cached lengths 64 and 1000
        // and a request for 100, this gives 1000.
        Integer possibleSize = getSizesForAdapter(arrayClass).ceilingKey(size);
        // A larger cached array is reused while the pool is at most half full or the array is not too oversized.
        if (possibleSize != null && (currentSize == 0 || maxSize / currentSize >= 2 || possibleSize <= size * MAX_OVER_SIZE_MULTIPLE)) {
            key = (ArrayKey) keyPool.get();
            key.size = possibleSize;
            key.arrayClass = arrayClass;
        } else {
            key = (ArrayKey) keyPool.get();
            key.size = size;
            key.arrayClass = arrayClass;
        }

        return getForKey(key, arrayClass);
    }

    @Override
    public Object getValue() {
        // Borrows a byte array of length 8, taking a cached one of exactly that length if present.
        Class<byte[]> arrayClass = byte[].class;
        synchronized (this) {
            ArrayKey key = (ArrayKey) keyPool.get();
            key.size = 8;
            key.arrayClass = arrayClass;
            return getForKey(key, arrayClass);
        }
    }

    /**
     * Callers must hold the pool's lock, as the synchronized methods do; a hit's bytes and length
     * count are removed from the totals.
     */
    @SuppressWarnings("unchecked")
    public <T> T getForKey(ArrayKey key, Class<T> arrayClass) {
        ArrayAdapter<T> arrayAdapter = getAdapter(arrayClass);
        T result = (T) groupedMap.get(key);
        if (result != null) {
            currentSize -= arrayAdapter.getLength(result) * arrayAdapter.getElementSizeInBytes();
            decrementArrayOfSize(arrayAdapter.getLength(result), arrayClass);
        }

        if (result == null) {
            if (Log.isLoggable(arrayAdapter.getTag(), Log.VERBOSE)) {
                Log.v(arrayAdapter.getTag(), "Allocated " + key.size + " bytes");
            }
            // On a miss a new array with key.size elements is allocated, which is the requested
            // length unless getTyped chose a larger cached length.
            result = arrayAdapter.newArray(key.size);
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T> ArrayAdapter<T> getAdapter(Class<T> arrayClass) {
        ArrayAdapter adapter = adapterMaps.get(arrayClass);
        if (adapter == null) {
            if (arrayClass.equals(int[].class)) {
                adapter = new IntArrayPoolAdapter();
            } else if (arrayClass.equals(byte[].class)) {
                adapter = new ByteArrayPoolAdapter();
            } else {
                throw new IllegalArgumentException("No array pool found for: " + arrayClass.getSimpleName());
            }
            adapterMaps.put(arrayClass, adapter);
        }
        return adapter;
    }

    /**
     * Decrements the count for a length, removing the key when it reaches zero so ceilingKey stops
     * offering it; a missing count throws NullPointerException.
     */
    public void decrementArrayOfSize(int size, Class<?> arrayClass) {
        Map<Integer, Integer> sizes = getSizesForAdapter(arrayClass);
        Integer current = sizes.get(size);
        if (current == null) {
            throw new NullPointerException("Tried to decrement empty size" + ", size: " + size + ", this: " + this);
        } else if (current == 1) {
            sizes.remove(size);
        } else {
            sizes.put(size, current - 1);
        }
    }

    @SuppressWarnings("unchecked")
    public void evictToSize(int size) {
        while (currentSize > size) {
            Object evicted = groupedMap.removeLast();
            // An empty map while currentSize is still above the target fails here rather than
            // looping forever.
            Preconditions.checkNotNull(evicted);
            ArrayAdapter<Object> object = (ArrayAdapter<Object>) getAdapter(evicted.getClass());
            currentSize -= object.getLength(evicted) * object.getElementSizeInBytes();
            decrementArrayOfSize(object.getLength(evicted), evicted.getClass());
            if (Log.isLoggable(object.getTag(), Log.VERBOSE)) {
                Log.v(object.getTag(), "evicted: " + object.getLength(evicted));
            }
        }
    }

    /**
     * Creates the sorted count map for a class on first use.
     */
    public NavigableMap<Integer, Integer> getSizesForAdapter(Class<?> arrayClass) {
        NavigableMap<Integer, Integer> sizes = sizesForAdapter.get(arrayClass);
        if (sizes == null) {
            sizes = new TreeMap<>();
            sizesForAdapter.put(arrayClass, sizes);
        }
        return sizes;
    }

    public static final class KeyPool extends BaseKeyPool {
        public KeyPool() {
            super(0);
        }

        @Override
        public Poolable create() {
            return new ArrayKey(this);
        }
    }

    /**
     * Equal when length and class are the same object, so keys built separately for a lookup find
     * the stored array.
     */
    public static final class ArrayKey implements Poolable {
        public final KeyPool pool;
        public int size;
        public Class<?> arrayClass;

        public ArrayKey(KeyPool pool) {
            this.pool = pool;
        }

        @Override
        public void offer() {
            pool.offer(this);
        }

        @Override
        public String toString() {
            return "Key{" + "size=" + size + "array=" + arrayClass + "}";
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ArrayKey) {
                ArrayKey other = (ArrayKey) o;
                return size == other.size && arrayClass == other.arrayClass;
            }
            return false;
        }

        @Override
        public int hashCode() {
            int result = size;
            result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
            return result;
        }
    }
}
