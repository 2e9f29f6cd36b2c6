/*
 * Cancel handler tied to a scheduled future.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture

class FutureCancelHandler(
    future: ScheduledFuture<*>
) : CancelHandler() {
    val future: Future<*> = future

    override fun handleCancel(cause: Throwable?) {
        // Only a non-null cause cancels the future, and false means a task that is already running
        // is not interrupted.
        if (cause != null) {
            future.cancel(false)
        }
    }

    override fun invoke(cause: Throwable?) = handleCancel(cause)

    override fun toString() = "CancelFutureOnCancel[$future]"
}
