/*
 * Wraps a buffered channel in a cancellable coroutine job and forwards send, receive, close,
 * iteration, close callbacks and trySend straight to that channel. Cancelling the coroutine ends
 * up in t, which cancels the channel with the same cause and then passes the cause on to q, so the
 * channel and the job stop together.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.BufferedChannel

/**
 * Coroutine that forwards its channel operations to [channel].
 */
public open class ChannelCoroutine<E>(
    parentContext: CoroutineContext,
    channel: BufferedChannel<E>
) : kotlinx.coroutines.oOoooO<Unit>(parentContext, true),
    Channel<E> {
    val channel: Channel<E> = channel

    final override fun cancel(cause: CancellationException?) {
        // Returns early once cancelled, so repeated calls do nothing. A null cause is replaced
        // with a new JobCancellationException built with this coroutine.
        if (isCancelled) return
        t(cause ?: JobCancellationException(x(), null, this))
    }

    final override suspend fun send(element: E) {
        channel.send(element)
    }

    final override fun receive(): Any? = channel.receive()

    final override fun close(p1: Throwable?): Boolean {
        return channel.close(p1)
    }

    final override fun isClosedForSend(): Boolean {
        return channel.isClosedForSend()
    }

    final override fun hasNext(p1: SuspendLambda): Any? {
        return channel.hasNext(p1) 
    }

    final override fun iterator(): SuspendIterator<E> {
        return channel.iterator() 
    }

    final override fun invokeOnClose(p1: Function1<in Throwable?, Unit>) {
        channel.invokeOnClose(p1) 
    }

    final override fun trySend(p1: E): Any? {
        return channel.trySend(p1) 
    }

    final override fun t(cause: CancellationException?) {
        channel.cancel(cause)
        q(cause)
    }
}
