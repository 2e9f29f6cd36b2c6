/*
 * Min-heap whose elements carry their own slot number: every add and swap writes the new position
 * back through setIndex, so removeAt can take an element out from the middle by index. Elements
 * live in an array that is created with 4 slots on the first add and doubles when full. The count
 * is a volatile field that is read and written through one shared AtomicIntegerFieldUpdater. add
 * attaches this heap as the element's handle, appends it and sifts it up. removeAt moves the last
 * element into the hole, sifts it up or down, and detaches the removed element.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap<T>
        where T : IndexedHandle, T : Comparable<T> {

    companion object {
        val sizeUpdater: AtomicIntegerFieldUpdater<BinaryHeap<*>> = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap::class.java, "_size")
    }

    private var heap: Array<T?>? = null

    @Volatile
    private var _size: Int = 0

    val size: Int
        get() = sizeUpdater[this]

    fun siftUp(index: Int) {
        var idx = index
        val heap = this.heap!!
        while (idx > 0) {
            // Children of slot p sit at 2p+1 and 2p+2, so slots 5 and 6 both have parent 2.
            val parentIndex = (idx - 1) / 2
            if (heap[parentIndex]!!.compareTo(heap[idx]!!) > 0) {
                swap(idx, parentIndex)
                idx = parentIndex
            } else {
                return
            }
        }
    }

    fun removeAt(index: Int): T {
        val heap = this.heap!!
        val old = size
        sizeUpdater[this] = old - 1
        // After the decrement, size is the old last slot; if index equals it, the element is
        // already last and nothing moves.
        if (index < size) {
            swap(index, size)
            val parentIndex = (index - 1) / 2
            // The element moved in from the end came from another subtree and may be smaller than
            // its new parent, so it may have to rise instead of sink.
            if (index > 0 && heap[index]!!.compareTo(heap[parentIndex]!!) < 0) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                var k = index
                while (true) {
                    var minIndex = k * 2 + 1
                    if (minIndex >= size) break
                    val rightIndex = minIndex + 1
                    if (rightIndex < size && heap[rightIndex]!!.compareTo(heap[minIndex]!!) < 0) {
                        minIndex = rightIndex
                    }
                    if (heap[k]!!.compareTo(heap[minIndex]!!) > 0) {
                        swap(k, minIndex)
                        k = minIndex
                    } else {
                        break
                    }
                }
            }
        }
        // The removed element now sits in the old last slot; clearing its handle, index and slot
        // leaves no stale reference to it.
        return heap[size]!!.also {
            it.attachHandle(null)
            it.setIndex(-1)
            heap[size] = null
        }
    }

    fun swap(i: Int, j: Int) {
        val heap = this.heap!!
        val tmp = heap[j]!!
        heap[j] = heap[i]!!
        heap[i] = tmp

        heap[j]!!.setIndex(j)
        heap[i]!!.setIndex(i)
    }

    fun add(node: T) {
        node.attachHandle(this)
        val heap = this.heap
        val h = if (heap == null) {
            val h = arrayOfNulls<IndexedHandle>(4) as Array<T?>
            this.heap = h
            h
        } else if (size >= heap.size) {
            // Doubling from the current count, so a full 4-slot array grows to 8.
            heap.copyOf(size * 2).also {
                this.heap = it
            }
        } else {
            heap
        }
        val i = size
        sizeUpdater[this] = i + 1
        h[i] = node as T
        node.setIndex(i)
        siftUp(i)
    }
}
