/*
 * A segment whose id, prev and pointers go to e33, holding an atomic slot array sized by
 * n33.oooooO. ooOOoo writes n33.oOOOoo into one slot and then calls a().
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

//  SemaphoreSegment
internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : 
    e33<SemaphoreSegment>(id, prev, pointers) {

    val c = AtomicReferenceArray<Any?>(n33.oooooO)

    override fun ooOOoo(index: Int, context: CoroutineContext) {
        c.set(index, n33.oOOOoo)
        a()
    }

    /**
     * Returns the same size that was used to create c.
     */
    override fun oooooO(): Int {
        return n33.oooooO
    }

    override fun toString(): String {
        return "SemaphoreSegment[id=$a, hashCode=${hashCode()}]"
    }
}
