/*
 * A coroutine whose completion wakes a thread parked while waiting for its result.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

/**
 * 在被阻塞线程上运行的协程，完成时唤醒该线程
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class BlockingDispatcher<T>(
    context: CoroutineContext,
    val blockedThread: Thread,
    val job: EventLoop?
) : kotlinx.coroutines.AbstractCoroutine<T>(context, true, true) {

    override fun afterCompletion(state: Any?) {
        // When completion runs on the blocked thread itself, that thread is not parked, so the
        // unpark is skipped.
        if (Thread.currentThread() != blockedThread)
            LockSupport.unpark(blockedThread)
    }
}
