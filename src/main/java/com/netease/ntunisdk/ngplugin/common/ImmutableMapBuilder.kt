/*
 * Map type whose build method returns an untyped result.
 */
package com.netease.ntunisdk.ngplugin.common

public interface ImmutableMapBuilder<K, V> : Map<K, V> {
    public fun build(): Any
}
