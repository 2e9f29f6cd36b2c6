/*
 * Holds one frame slot that is null, a waiting continuation, or a FramePending or
 * ProduceAnotherFrame marker.
 */
package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.FramePending
import androidx.compose.runtime.ProduceAnotherFrame
import kotlin.coroutines.Continuation

class PendingFrame {
    @JvmField
    var pendingFrameContinuation: Any? = null

    /**
     * A stored continuation is handed out once and replaced by FramePending, and either marker
     * yields null. An empty slot becomes ProduceAnotherFrame, and any other value fails the check.
     */
    fun takePendingFrameContinuation(): Continuation<Unit>? = when (val old = this.pendingFrameContinuation) {
        is Continuation<*> -> {
            pendingFrameContinuation = FramePending
            @Suppress("UNCHECKED_CAST")
            old as Continuation<Unit>
        }
        ProduceAnotherFrame, FramePending -> null
        else -> {
            check(old == null) { "invalid pendingFrameContinuation $old" }
            pendingFrameContinuation = ProduceAnotherFrame
            null
        }
    }
}
