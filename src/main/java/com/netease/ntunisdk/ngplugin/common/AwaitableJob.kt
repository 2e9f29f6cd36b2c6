/*
 * A coroutine whose finished result can be suspended on through SuspendableValue, created active
 * or lazy by subclasses.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
open class AwaitableJob<T> protected constructor(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<T>(parentContext, true, active), SuspendableValue<T> {
    /**
     * awaitInternal returns an untyped result, so it is cast back to T.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun awaitValue(): T = awaitInternal() as T
}
