package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

class FutureCancelHandler(
    future: ScheduledFuture<*>
) : CancelHandler2() {
    val future: Future<*> = future

    override fun onCancellation(cause: Throwable?) {
        // Cancels only when a cause is given; false leaves a task already running uninterrupted.
        if (cause != null) {
            future.cancel(false)
        }
    }

    override fun invoke(cause: Throwable?) = onCancellation(cause)

    override fun toString() = "CancelFutureOnCancel[$future]"
}
