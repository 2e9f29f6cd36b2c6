/*
 * Keeps one process-wide cache of CopyableConfig values by string key and hands out copies. The
 * map sits behind a SoftReference, so the garbage collector may drop all of it; put then starts a
 * new one. getOrCreate returns a copy of a cached value. On a miss it builds a value with the
 * factory, stores a copy of it and returns the built value.
 */
package com.netease.mpay.data.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.netease.mpay.Logger2;
import com.netease.mpay.config.CopyableConfig;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class ObjectCache {
    public interface Factory<T extends Cloneable> {
        @NonNull
        T create();
    }

    public static class CopyWrapper<T extends Cloneable> {
        T value;
        public CopyWrapper(T value) {
            this.value = value;
        }
    }

    private String cacheName;
    private SoftReference<HashMap<String, CopyableConfig>> cacheRef = new SoftReference<>(new HashMap<String, CopyableConfig>());

    private static ObjectCache instance;

    private ObjectCache(String cacheName) {
        this.cacheName = cacheName;
    }

    @NonNull
    public <T extends CopyableConfig> CopyWrapper<T> getOrCreate(String key, Factory<T> factory) {
        synchronized (this) {
            HashMap<String, CopyableConfig> cache = cacheRef.get();
            if (null != cache && cache.containsKey(key)) {
                try {
                    T lastValue = (T) cache.get(key);
                    if (null != lastValue) {
                        return new CopyWrapper<T>((T) lastValue.copy());
                    }
                } catch (ClassCastException e) {
                    Logger2.logException(e);
                }
            }
        }
        // This runs outside the lock, so two threads that miss on one key can both create a value,
        // and the later put wins. A stored null also counts as a miss.
        T value = factory.create();
        put(key, value);
        return new CopyWrapper<T>(value);
    }

    public static ObjectCache getInstance(String cacheName) {
        synchronized (ObjectCache.class) {
            if (null != instance) {
                // An empty name or the current name reuses the singleton. Any other name replaces
                // it with a new, empty cache.
                if (TextUtils.isEmpty(cacheName) || TextUtils.equals(cacheName, instance.cacheName)) {
                    return instance;
                }
            }

            instance = new ObjectCache(cacheName);
            return instance;
        }
    }

    public synchronized void put(String key, CopyableConfig value) {
        HashMap<String, CopyableConfig> cache = cacheRef.get();
        if (null == cache) {
            cache = new HashMap<>();
            cacheRef = new SoftReference<>(cache);
        }
        cache.put(key, (null != value ? value.copy() : null));
    }

}
