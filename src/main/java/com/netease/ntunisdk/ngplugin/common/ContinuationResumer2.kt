/*
 * Resumes a continuation with a job's outcome when invoked.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.Result

class ContinuationResumer2<T>(continuation: kotlinx.coroutines.p.oOoooO<T>) : ContinuationCancelHandler2() {
    val continuation: kotlinx.coroutines.d<T> = continuation

    override fun resumeOnCompletion(cause: Throwable?) {
        // An ExceptionHolder state resumes with its cause as a failure. Any other state is unboxed
        // and resumed as a success.
        val state = job().I()
        if (state is ExceptionHolder) {
            continuation.resumeWith(Result.failure(state.cause))
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation.resumeWith(Result.success(JobStateBoxes.unbox(state) as T))
        }
    }

    override fun invoke(cause: Throwable?) = resumeOnCompletion(cause)
}
