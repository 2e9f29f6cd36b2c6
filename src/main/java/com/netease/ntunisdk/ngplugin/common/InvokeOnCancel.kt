/*
 * Cancel handler that forwards the cause to onCancel at most once. An atomic compare-and-set flips
 * _invoked from 0 to 1, so repeated or concurrent invocations after the first are ignored.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class InvokeOnCancel(
    val onCancel: GoodWorkCallback<Throwable?, Unit>
) : CancelHandler() {
    @Volatile
    private var _invoked = 0

    override fun invoke(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) onCancel.invoke(cause)
    }

    companion object {
        val invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(
            InvokeOnCancel::class.java, "_invoked"
        )
    }
}
