/*
 * Abstract main-dispatcher base that also implements Delay. It overrides invokeOnTimeout only to
 * forward the call explicitly to Delay's default implementation.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class DelayAwareDispatcher : MainDispatcherBase(), Delay {
    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        return super<Delay>.invokeOnTimeout(timeMillis, block, context)
    }
}
