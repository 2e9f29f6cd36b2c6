/*
 * Contract for objects given a position index and an attached BinaryHeap.
 */
package com.netease.ntunisdk.ngplugin.common

interface IndexedHandle {
    fun setIndex(index: Int)

    fun attachHandle(handle: BinaryHeap<*>?)
}
