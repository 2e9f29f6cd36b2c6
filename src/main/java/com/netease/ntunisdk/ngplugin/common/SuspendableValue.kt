/*
 * A coroutine Job whose value can be awaited by suspending in awaitValue.
 */
package com.netease.ntunisdk.ngplugin.common

public interface SuspendableValue<T> : kotlinx.coroutines.Job {
    public suspend fun awaitValue(): T
}
