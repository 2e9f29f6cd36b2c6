/*
 * Resumes the continuation with Unit directly on the current thread through resumeUndispatched,
 * without dispatching again through the handler dispatcher.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlinx.coroutines.CancellableContinuation

class ResumeRunnable(
    val continuation: CancellableContinuation<Unit>,
    val dispatcher: kotlinx.coroutines.android.HandlerDispatcher
): Runnable {

    override fun run() {
        with(continuation) { dispatcher.resumeUndispatched(Unit) }
    }

}
