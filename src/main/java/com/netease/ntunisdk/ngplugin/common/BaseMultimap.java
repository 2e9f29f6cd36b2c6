/*
 * Abstract multimap base with no members; each call is handled by Guava's ForwardingMultimap,
 * which forwards to its delegate.
 */
package com.netease.ntunisdk.ngplugin.common;

public abstract class BaseMultimap<K, V> extends com.google.common.collect.ForwardingMultimap<K, V> {
}
