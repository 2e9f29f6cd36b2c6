/*
 * Mutable list iterator over a SnapshotStateList whose index is the position of the element before
 * the cursor, so -1 means the start. Every operation first compares the list's structure counter
 * with the last one seen and throws ConcurrentModificationException on a mismatch. The iterator's
 * own add, remove and set refresh that counter afterwards, so its own edits don't trip the check.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.validateRange

class SnapshotStateListIterator<T>(
    private val list: SnapshotStateList<T>, index: Int
) : MutableListIterator<T> {
    /**
     * Stored one below the constructor argument: a start of 0 gives -1, so nextIndex is 0 and
     * hasPrevious is false.
     */
    private var index: Int = index - 1
    /**
     * Until next or previous is called, this holds the start position minus one.
     */
    private var lastReturned: Int = this.index
    private var expectedModification = list.structure

    fun checkForComodification() {
        if (list.structure != expectedModification) throw ConcurrentModificationException()
    }

    override fun hasNext(): Boolean = index < list.size - 1

    override fun hasPrevious(): Boolean = index >= 0

    override fun next(): T {
        checkForComodification()
        val next = index + 1
        validateRange(next, list.size)
        val result = list[next]
        index = next
        lastReturned = next
        return result
    }

    override fun nextIndex(): Int = index + 1

    override fun previous(): T {
        checkForComodification()
        validateRange(index, list.size)
        val result = list[index]
        lastReturned = index
        index--
        return result
    }

    override fun previousIndex(): Int = index

    /**
     * Inserts just after the cursor's previous element and steps past it, so next still returns
     * what it would have returned before; lastReturned is left unchanged.
     */
    override fun add(element: T) {
        checkForComodification()
        list.add(index + 1, element)
        index++
        expectedModification = list.structure
    }

    override fun remove() {
        checkForComodification()
        // Removes the element last returned by next() or previous(); next() then yields the
        // element that followed it.
        list.removeAt(lastReturned)
        index = lastReturned - 1
        expectedModification = list.structure
    }

    override fun set(element: T) {
        checkForComodification()
        list[lastReturned] = element
        expectedModification = list.structure
    }
}
