/*
 * Cancel handler that resumes the stored continuation with Unit whenever it is invoked, whatever
 * the cause, including null.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnCancel(continuation: kotlinx.coroutines.d<Unit>) : ContinuationCancelHandler() {
    val continuation: Continuation<Unit> = continuation

    override fun invoke(cause: Throwable?) { continuation.resume(Unit) }
}
