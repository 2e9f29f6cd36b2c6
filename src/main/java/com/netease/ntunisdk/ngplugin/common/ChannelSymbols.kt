/*
 * Holds constants shared by a buffered channel built on kotlinx.coroutines internals: a
 * placeholder segment, two tuning values read from system properties, and distinct TaggedValue
 * markers labelled by their own names. The file-level suppressions and the InternalCoroutinesApi
 * opt-in give access to internal declarations such as ChannelSegment and tryResume. Every member
 * carries @JvmField or @JvmStatic, so each is exposed as a static.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
package com.netease.ntunisdk.ngplugin.common

internal object ChannelSymbols {
    @JvmField
    val EMPTY_SEGMENT: kotlinx.coroutines.channels.ChannelSegment<Any?> = kotlinx.coroutines.channels.ChannelSegment(-1L, null, null, 0)

    @JvmField
    val SEGMENT_SIZE: Int = CoreUtils.getSystemPropertyInt("kotlinx.coroutines.bufferedChannel.segmentSize", 32)

    @JvmField
    val EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS: Int = CoreUtils.getSystemPropertyInt("kotlinx.coroutines.bufferedChannel.expandBufferCompletionWaitIterations", 10_000)

    @JvmField
    val BUFFERED: TaggedValue = TaggedValue("BUFFERED")

    @JvmField
    val SHOULD_BUFFER: TaggedValue = TaggedValue("SHOULD_BUFFER")

    @JvmField
    val S_RESUMING_BY_RCV: TaggedValue = TaggedValue("S_RESUMING_BY_RCV")

    @JvmField
    val RESUMING_BY_EB: TaggedValue = TaggedValue("RESUMING_BY_EB")

    @JvmField
    val POISONED: TaggedValue = TaggedValue("POISONED")

    @JvmField
    val DONE_RCV: TaggedValue = TaggedValue("DONE_RCV")

    @JvmField
    val INTERRUPTED_SEND: TaggedValue = TaggedValue("INTERRUPTED_SEND")

    @JvmField
    val INTERRUPTED_RCV: TaggedValue = TaggedValue("INTERRUPTED_RCV")

    @JvmField
    val CHANNEL_CLOSED: TaggedValue = TaggedValue("CHANNEL_CLOSED")

    @JvmField
    val SUSPEND: TaggedValue = TaggedValue("SUSPEND")

    @JvmField
    val SUSPEND_NO_WAITER: TaggedValue = TaggedValue("SUSPEND_NO_WAITER")

    @JvmField
    val FAILED: TaggedValue = TaggedValue("FAILED")

    @JvmField
    val NO_RECEIVE_RESULT: TaggedValue = TaggedValue("NO_RECEIVE_RESULT")

    @JvmField
    val CLOSE_HANDLER_CLOSED: TaggedValue = TaggedValue("CLOSE_HANDLER_CLOSED")

    @JvmField
    val CLOSE_HANDLER_INVOKED: TaggedValue = TaggedValue("CLOSE_HANDLER_INVOKED")

    @JvmField
    val NO_CLOSE_CAUSE: TaggedValue = TaggedValue("NO_CLOSE_CAUSE")

    @JvmStatic
    fun <T> trySendAndResume(cont: kotlinx.coroutines.CancellableContinuation<T>, value: T, onCancellation: ((Throwable) -> Unit)?): Boolean {
        val token = cont.tryResume(value, null, onCancellation)
        if (token != null) {
            cont.completeResume(token)
            return true
        }
        return false
    }
}
