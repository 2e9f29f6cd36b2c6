package com.netease.ntunisdk.ngplugin.common

/**
 * Cancellation handler that disposes [handle] when it is invoked.
 */
class DisposeOnCancel(val handle: kotlinx.coroutines.DisposableHandle) : CancelHandler() {
    /**
     * The cause is ignored, so every cancellation disposes the handle the same way.
     */
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }

    override fun toString(): String = "DisposeOnCancel[$handle]"
}
