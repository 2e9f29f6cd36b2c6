package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

/**
 * 在被阻塞线程上运行的协程，完成时唤醒该线程
 */
class BlockingDispatcher<T>(
    context: CoroutineContext,
    val blockedThread: Thread,
    val job: sr0?
) : kotlinx.coroutines.oOoooO<T>(context, true) {

    override fun m(state: Any?) {
        // Skip the unpark when completing on the blocked thread, since that thread is running here
        // and is not parked.
        if (Thread.currentThread() != blockedThread)
            LockSupport.unpark(blockedThread)
    }
}
