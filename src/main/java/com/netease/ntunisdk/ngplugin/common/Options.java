/*
 * Keeps option values in an ExtendedArrayMap keyed by Option and serves them, falling back to each
 * option's default. Equality and hash delegate to that map. updateDigest feeds every entry to its
 * option's DigestUpdater in the map's index order, so the digest follows that order.
 */
package com.netease.ntunisdk.ngplugin.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class Options implements Key {
  public final ExtendedArrayMap<Option<?>, Object> values =
      new ExtendedArrayMap<>();

  @Nullable
  public final <T> T get(@NonNull Option<T> option) {
    // Uses containsKey rather than a null check, so an explicitly stored null is returned instead
    // of the default.
    return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
  }

  @Override
  public final boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return values.hashCode();
  }

  @Override
  public final void updateDigest(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      Option.DigestUpdater updater = key.digestUpdater;
      // the key bytes are computed once and cached on the option
      if (key.keyBytes == null) {
        key.keyBytes = key.key.getBytes(Key.CHARSET);
      }
      updater.update(key.keyBytes, value, messageDigest);
    }
  }

  @Override
  public final String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
