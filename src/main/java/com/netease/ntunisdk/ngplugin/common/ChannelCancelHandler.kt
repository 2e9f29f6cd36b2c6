/*
 * A job-cancelling node that, when invoked, passes its own job to attachChild on the stored
 * continuation; cancelWithCause forwards the cause to that job.
 */
package com.netease.ntunisdk.ngplugin.common

class ChannelCancelHandler(continuation: kotlinx.coroutines.p) : JobCancellingNode(),
    ChildHandle {
    val continuation: ChildJob = continuation

    override fun invoke(cause: Throwable?) {
        continuation.attachChild(job())
    }

    override fun cancelWithCause(cause: Throwable): Boolean {
        return job().y(cause)
    }
}
