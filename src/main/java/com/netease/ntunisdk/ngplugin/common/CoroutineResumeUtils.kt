package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume

object CoroutineResumeUtils {
    // Starts the block with the receiver; on failure the completion is resumed with the error, which is rethrown.
    fun resumeSafely(block: suspend Any?.() -> Any?, receiver: Any?, completion: Continuation<Any?>) {
        try {
            // The block is started through the continuation's interceptor as a cancellable resume
            // with Unit.
            block.createCoroutineUnintercepted(receiver, completion).intercepted().resume(Unit)
        } catch (err: Throwable) {
            completion.resumeWith(Result.failure(err))
            throw err
        }
    }
}
