package com.netease.ntunisdk.ngplugin.common;

import java.util.Comparator;

/**
 * Defines an ordered iterable.
 *
 * @param <T> The type of objects being iterated.
 */
public interface SortedIterable<T> extends Iterable<T> {

  /**
   * Returns the comparator used for ordering.
   */
  Comparator<? super T> comparator();

}
