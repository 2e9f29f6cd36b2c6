/*
 * Coroutine dispatcher base that counts its users and runs queued tasks from a lazily created FIFO
 * deque. useCount packs two counters: shared uses in the bits above 32 and unshared uses below.
 * When a decrement brings it to zero or less, shutdown runs if an unshared use was ever counted.
 * getNextTime runs at most one queued task and returns 0 if it did, otherwise Long.MAX_VALUE.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.ExperimentalCoroutinesApi

abstract class EventLoop : CoroutineDispatcher() {

    companion object {
        const val ZERO_COUNT: Int = 0
    }

    // a shared use adds 1 shl 32 to the count, an unshared use adds 1
    @JvmField
    var useCount = ZERO_COUNT.toLong()
    @JvmField
    var shutdownPending = false
    @JvmField
    var deque: ArrayDeque<DispatchedTask<*>>? = null

    fun checkedIncrementLong(shared: Boolean) {
        // 4294967296 is 1 shl 32, so one shared and two unshared uses give 4294967298.
        useCount += if (shared) 4294967296L else 1L
        if (!shared) shutdownPending = true
    }

    public val isUnconfinedLoopActive: Boolean
        get() = useCount >= 4294967296L

    fun checkedDecrementLong(shared: Boolean) {
        useCount -= if (shared) 4294967296L else 1L
        // Returns while any use remains. shutdownPending is never cleared here, once set.
        if (useCount > 0) return
        if (shutdownPending) shutdown()
    }

    open fun shutdown() {}

    fun addDelayedTask(task: DispatchedTask<*>) {
        (deque ?: ArrayDeque<DispatchedTask<*>>().also { deque = it }).addLast(task)
    }

    public fun processUnconfinedEvent(): Boolean {
        val deque = deque ?: return false
        // Tasks are removed from the front and added at the back, so they run in the order they
        // were queued.
        val nextTask = if (deque.isEmpty()) null else deque.removeFirst()
        if (nextTask == null) return false
        nextTask.run()
        return true
    }

    open fun getNextTime(): Long {
        return if (processUnconfinedEvent()) 0L else Long.MAX_VALUE
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // After the parallelism check, the same dispatcher is returned unchanged.
        MiscUtils.checkParallelism(parallelism)
        return this
    }
}
