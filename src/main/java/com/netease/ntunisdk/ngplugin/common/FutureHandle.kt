/*
 * Disposable handle over a Future; dispose cancels it without interrupting a task that is already
 * running.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.Future

/** 包一层Future，外部调用 [dispose] 时，会执行 [Future.cancel]。 */
class FutureHandle(internal val future: Future<*>) : Disposable {
    override fun dispose() {
        future.cancel(false)
    }

    override fun toString(): String = "DisposableFutureHandle[$future]"
}
