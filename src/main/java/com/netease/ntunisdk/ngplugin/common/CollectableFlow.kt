package com.netease.ntunisdk.ngplugin.common

/**
 * collect is a suspend function, so values can only be collected from inside a coroutine.
 */
interface CollectableFlow<out T> {
    /**
     * Collects the values of this flow into the given [collector].
     */
    suspend fun collect(collector: FlowCollector<T>)
}
