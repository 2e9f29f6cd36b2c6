/*
 * Supplies a value of type T on demand through one method.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ValueSupplier<T> {
  T get();
}
