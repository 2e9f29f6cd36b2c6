/*
 * Keeps a process-wide in-memory bitmap cache bounded by a byte budget. put adds a bitmap's byte
 * size to a running total. Once that total exceeds the budget, it evicts the least recently
 * accessed entries until it fits again. get reads by key and refreshes recency, and clear empties
 * the map and drops the shared instance.
 */
package com.netease.mpay.widget.image;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.netease.mpay.Logger2;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapCache {
    private long maxSize;
    private long currentSize;
    private Map<String, Bitmap> bitmaps;


    static private BitmapCache instance;

    private BitmapCache() {
        // Access order means both get and put move the key to the end, so iteration in trimToSize
        // starts at the least recently used bitmap.
        bitmaps = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));//Last argument true for LRU ordering
        currentSize = 0;
        // use 1/4 of Heap
        maxSize = Runtime.getRuntime().maxMemory() / 4;
    }

    private long sizeOf(Bitmap bitmap) {
        // Counts the bytes held by the pixel rows, e.g. 400 row bytes times 300 rows gives 120000;
        // a null bitmap counts as 0.
        return bitmap == null ? 0 : (bitmap.getRowBytes() * bitmap.getHeight());
    }

    /**
     * Evicts from the oldest end until currentSize is at or below maxSize. For example, with a 64
     * MB budget and 70 MB held, it removes entries until at most 64 MB remain.
     */
    private void trimToSize() {
        if (currentSize > maxSize) {
            Iterator<Map.Entry<String, Bitmap>> iterator = bitmaps.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Bitmap> entry = iterator.next();
                currentSize -= sizeOf(entry.getValue());
                iterator.remove();
                if (currentSize <= maxSize) {
                    break;
                }
            }

            Logger2.log("Clean cache. New size " + bitmaps.size());
        }
    }

    public synchronized void clear() {
        try {
            bitmaps.clear();
        } catch (NullPointerException e) {
            Logger2.logException(e);
        }
        currentSize = 0;
        // Dropping the singleton makes the next getInstance build a fresh cache with a newly
        // computed budget.
        instance = null;
    }


    @Nullable
    synchronized public Bitmap get(String id) {
        try {
            return bitmaps.get(id);
        } catch (NullPointerException e) {
            Logger2.logException(e);
        }
        return null;
    }

    synchronized public static BitmapCache getInstance() {
        if (null == instance) {
            instance = new BitmapCache();
        }
        return instance;
    }

    synchronized public void put(String id, Bitmap bitmap) {
        try {
            // Subtracting the old bitmap's size first keeps currentSize equal to the sum of the
            // stored bitmaps when a key is replaced.
            if (bitmaps.containsKey(id)) {
                this.currentSize -= sizeOf(bitmaps.get(id));
            }
            bitmaps.put(id, bitmap);
            this.currentSize += sizeOf(bitmap);
            trimToSize();
            return;
        } catch(OutOfMemoryError e) {
            // On memory exhaustion the whole cache is released rather than trimmed.
            clear();
        } catch(Throwable e) {
            Logger2.logException(e);
        }
    }
}
