/*
 * Declares a two-argument function type that is also a ResultCallback7.
 */
package com.netease.ntunisdk.ngplugin.common

public fun interface BinaryFunction<P1, P2, R> : ResultCallback7<R> {
    public operator fun invoke(p1: P1, p2: P2): R
}
