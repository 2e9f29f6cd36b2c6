/*
 * Runs a suspending block as an AwaitableJob. The body coroutine is created when the object is
 * built, but it is dispatched only when onStart runs.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
internal class ScopedCoroutine<T>(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T
) : AwaitableJob<T>(context, false) {
    /**
     * This job serves as both the block's receiver scope and its completion, so the block's result
     * completes the job.
     */
    val body = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            body.intercepted().resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // Complete this coroutine with the failure before rethrowing it
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
