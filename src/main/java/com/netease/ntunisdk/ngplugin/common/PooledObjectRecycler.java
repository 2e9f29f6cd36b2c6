/*
 * Builds a size-bounded cache with a limit of 500. On each eviction it hands the evicted
 * ModelCache.Key back to the shared key pool, and the value is ignored.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;

public final class PooledObjectRecycler extends SizeBoundedCache {

  private static final long MAX_SIZE = 500L;

  public PooledObjectRecycler() {
    super(MAX_SIZE);
  }

  @Override
  public final void onEntryEvicted(@NonNull Object key, @Nullable Object value) {
    ModelCache.Key evictedKey = (ModelCache.Key) key;

    // Evicted keys go back to the shared pool for reuse
    final ArrayDeque pool = ModelCache.Key.POOL;
    // The pool is a shared static ArrayDeque, which has no locking of its own, so every offer is
    // made while holding its monitor.
    synchronized (pool) {
      pool.offer(evictedKey);
    }
  }

}
