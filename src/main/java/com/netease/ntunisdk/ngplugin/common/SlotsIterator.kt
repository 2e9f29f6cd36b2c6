/*
 * Walks the data slots of a single group in a Compose SlotTable, from that group's data anchor up
 * to the next group's anchor, or to the end of the slots when it is the last group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.netease.ntunisdk.ngplugin.common

import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.dataAnchor

// SlotTable and dataAnchor are internal to the Compose runtime
internal class SlotsIterator(
    private val table: SlotTable,
    group: Int
) : Iterable<Any?>, Iterator<Any?> {
    private var index = dataAnchor(table.groups, group)
    private val endIndex = when (group + 1 < table.groupsSize) {
        true -> dataAnchor(table.groups, group + 1)
        else -> table.slotsSize
    }

    override fun hasNext(): Boolean = index < endIndex

    override fun next(): Any? = when {
        // An index outside the slots array yields null, but the index still advances.
        index in 0 until table.slots.size -> table.slots[index]
        else -> null
    }.also { index++ }

    /**
     * It returns itself, so each instance can be traversed only once.
     */
    override fun iterator() = this
}
