package com.netease.ntunisdk.ngplugin.common

/** Growable int stack that holds flat records of three or four ints. */
class PackedIntStack(initialCapacity: Int) {
    /**
     * size counts ints, not records, and marks the next free slot.
     */
    @JvmField
    var size: Int = 0

    @JvmField
    var data: IntArray = IntArray(initialCapacity)

    /**
     * Quick-sorts the three-int records whose start indices lie between [from] and [to]
     * (inclusive), ordered by their first value and then by their second.
     */
    fun sortTriples(from: Int, to: Int) {
        if (from >= to) return
        // i starts one record before from, so i + 3 is always the next slot for a record that
        // sorts at or before the pivot record at to.
        var i = from - 3
        for (j in from until to step 3) {
            val data = this.data
            // Ties on the first value are broken by the second; records equal to the pivot go
            // left.
            if (data[j] < data[to] || data[j] == data[to] && data[j + 1] <= data[to + 1]) {
                i += 3
                swap(data, i, j)
                swap(data, i + 1, j + 1)
                swap(data, i + 2, j + 2)
            }
        }
        i += 3
        val data = this.data
        swap(data, i, to)
        swap(data, i + 1, to + 1)
        swap(data, i + 2, to + 2)
        sortTriples(from, i - 3)
        sortTriples(i + 3, to)
    }

    /** Appends a four-int record, doubling the backing array when it runs full. */
    fun pushEntry(value: Int, position: Int, index: Int, count: Int) {
        val base = size
        size = base + 4
        // Grows before the writes, so the four slots below exist when they are stored.
        if (size >= data.size) data = data.copyOf(data.size * 2)
        data[base + 0] = value
        data[base + 1] = position
        data[base + 2] = index
        data[base + 3] = count
    }

    /** Removes and returns the top value. */
    fun pop(): Int {
        // Returns one int, not a whole record.
        size--
        return data[size]
    }

    /**
     * Appends a three-int record: [value] and [count], each offset by [pageCount], followed by
     * [pageCount] itself.
     */
    fun pushRange(value: Int, count: Int, pageCount: Int) {
        val base = size
        size = base + 3
        if (size >= data.size) data = data.copyOf(data.size * 2)
        // Example: pushRange(5, 7, 10) stores 15, 17, 10.
        data[base + 0] = value + pageCount
        data[base + 1] = count + pageCount
        data[base + 2] = pageCount
    }
}

private fun swap(array: IntArray, i: Int, j: Int) {
    val tmp = array[i]
    array[i] = array[j]
    array[j] = tmp
}
