/*
 * A flow that can be re-buffered by context, capacity and overflow policy, suspending on overflow
 * by default.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow

interface ChannelFlow<T> : CollectableFlow<T> {
    fun buffer(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): CollectableFlow<T>
}
