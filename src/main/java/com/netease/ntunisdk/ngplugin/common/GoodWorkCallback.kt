/*
 * One-argument callback, callable with function syntax through invoke.
 */
package com.netease.ntunisdk.ngplugin.common

public fun interface GoodWorkCallback<P1, R> : ResultCallback7<R> {
    public abstract operator fun invoke(p1: P1): R
}
