/*
 * Byte-holding nodes of a circular doubly linked list, where live bytes sit in data between pos
 * (next read) and limit (next write), with capacity 8192. writeTo moves bytes into another
 * segment, and share lets a second, non-owning segment read the same array. pop and insertAfter
 * keep the prev and next links consistent.
 */
package com.netease.ntunisdk.ngplugin.common

class BufferSegment(
    val data: ByteArray,
    pos: Int,
    limit: Int,
    var shared: Boolean,
    val owner: Boolean
) {

    var prev: BufferSegment? = null

    var next: BufferSegment? = null

    var pos: Int = pos

    var limit: Int = limit

    /**
     * Creates a segment that owns a new 8192-byte array.
     */
    constructor() : this(ByteArray(8192), 0, 0, false, true)

    fun writeTo(sink: BufferSegment, len: Int) {
        if (!sink.owner) {
            throw IllegalStateException("only owner can write")
        }
        val limit = sink.limit
        // Not enough room after limit, so the live bytes are moved to index 0. For example,
        // pos=100, limit=8000 and len=200 gives 8200; the 7900 live bytes move to the front and
        // the write then starts at 7900. A shared array is never moved, because other segments
        // read from it.
        if (limit + len > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            else if (limit + len - sink.pos > 8192) {
                throw IllegalArgumentException()
            }
            sink.data.copyInto(sink.data, 0, sink.pos, limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, sink.limit, pos, pos + len)
        sink.limit += len
        this.pos += len
    }

    /**
     * The copy does not own the array, so writeTo rejects it as a sink. This segment is also
     * marked shared so its bytes are not moved.
     */
    fun share(): BufferSegment {
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    fun pop(): BufferSegment? {
        // A segment whose next is itself is the only node, so removing it leaves no successor and
        // null is returned.
        val n = if (next === this) null else next
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return n
    }

    fun insertAfter(body: BufferSegment) {
        body.prev = this
        body.next = next
        next!!.prev = body
        next = body
    }

}
