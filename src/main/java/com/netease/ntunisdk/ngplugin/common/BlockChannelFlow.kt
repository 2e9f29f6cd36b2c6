/*
 * Flow type that keeps a suspending block with an ExtendedMutableList receiver and passes context,
 * replySize and onBufferOverflow to oOoooO unchanged.
 */
package com.netease.ntunisdk.ngplugin.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.internal.oOoooO

open class BlockChannelFlow<T>(
    val block: suspend ExtendedMutableList<in T>.() -> Unit,
    context: CoroutineContext,
    replySize: Int,
    onBufferOverflow: BufferOverflow,
) :
    oOoooO<T>(
        context, replySize, onBufferOverflow) {
    /**
     * The block is printed before the superclass text.
     */
    final override fun toString(): String = "block[$block] -> ${super.toString()}"
}
