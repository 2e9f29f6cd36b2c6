/*
 * A Map subtype that adds no members of its own.
 */
package com.netease.ntunisdk.ngplugin.common;

public interface ScopedMap<K, V> extends java.util.Map<K, V> {}
