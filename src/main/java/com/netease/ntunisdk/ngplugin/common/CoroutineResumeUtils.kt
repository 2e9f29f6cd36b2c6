package com.netease.ntunisdk.ngplugin.common

object CoroutineResumeUtils {
    // Starts the block with the receiver; on failure the completion is resumed with the error, which is rethrown.
    fun resumeSafely(block: OZSafeSuspendCall, receiver: Any?, completion: Continuation<Any?>) {
        try {
            // The block is started through the continuation's interceptor as a cancellable resume
            // with Unit.
            runSafeSuspend(block, receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), null)
        } catch (err: Throwable) {
            completion.resumeWith(Result.failure(err))
            throw err
        }
    }
}
