/*
 * Defines a three-argument function type that can be called with operator syntax through invoke.
 */
package com.netease.ntunisdk.ngplugin.common

interface TriFunction<in P1, in P2, in P3, out R> : Function<R> {

    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
