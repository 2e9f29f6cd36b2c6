/*
 * Suspending producer that emits one value, or everything an iterator yields.
 */
package com.netease.ntunisdk.ngplugin.common

public abstract class IteratorProducer<T> {
    public abstract suspend fun yieldValue(value: T)
    public abstract suspend fun yieldAll(iterator: Iterator<T>)
}
