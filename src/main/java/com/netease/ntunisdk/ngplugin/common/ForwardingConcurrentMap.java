/*
 * Abstract ConcurrentMap whose putIfAbsent, two-argument remove and both replace forms pass their
 * arguments to delegate() and return its result unchanged; the other Map methods come from
 * ForwardingMap.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.util.concurrent.ConcurrentMap;

import javax.annotation.CheckForNull;

public abstract class ForwardingConcurrentMap<K, V> extends ForwardingMap<K, V>
    implements ConcurrentMap<K, V> {

  /**
   * Narrows the return type so these calls reach ConcurrentMap methods; delegate() is called anew
   * on each operation.
   */
  @Override
  public abstract ConcurrentMap<K, V> delegate();

  @Override
  @CheckForNull
  public V putIfAbsent(K key, V value) {
    return delegate().putIfAbsent(key, value);
  }

  @Override
  public boolean remove(@CheckForNull Object key, @CheckForNull Object value) {
    return delegate().remove(key, value);
  }

  @Override
  @CheckForNull
  public V replace(K key, V value) {
    return delegate().replace(key, value);
  }

  @Override
  public boolean replace(K key, V oldValue, V newValue) {
    return delegate().replace(key, oldValue, newValue);
  }
}
