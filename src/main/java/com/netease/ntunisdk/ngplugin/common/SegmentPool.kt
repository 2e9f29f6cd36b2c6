/*
 * Pool of reusable BufferSegment objects held in buckets chosen by thread id, each bucket an
 * AtomicReference to a linked stack. Both recycle and take claim a bucket by swapping in
 * EMPTY_SEGMENT as a busy marker, and they give up rather than wait if another thread holds it.
 * The head segment's limit stores the bucket's total bytes, which caps each bucket at eight
 * 8192-byte segments.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicReference

internal object SegmentPool {
    /**
     * A power of two at or below 2 × CPUs − 1, so masking a thread id with count − 1 picks a
     * bucket; 4 CPUs give 7, so 4 buckets.
     */
    val HASH_BUCKET_COUNT = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1)

    private val EMPTY_SEGMENT = BufferSegment(byteArrayOf(), 0, 0, shared = false, owner = false)

    val hashBuckets = Array(HASH_BUCKET_COUNT, { AtomicReference<BufferSegment?>() })

    fun recycle(segment: BufferSegment) {
        // Only unlinked segments may be pooled; require throws IllegalArgumentException otherwise.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) {
            // Shared segments are dropped instead of pooled.
            return
        }
        val idx = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
        val bucket = hashBuckets[idx];
        val firstRef = bucket.getAndSet(EMPTY_SEGMENT)
        // Another thread holds this bucket, so the segment is simply dropped.
        if (firstRef === EMPTY_SEGMENT) {
            return;
        }

        val first = firstRef
        val totalSize = if (first != null) first.limit else 0
        // Example: a head with limit 57344 means seven segments are pooled, so one more is
        // accepted and its limit becomes 65536, after which further segments are refused.
        if (totalSize >= 8192 * 8) {
            bucket.set(first)
            return;
        }
        segment.next = first
        segment.pos = 0
        segment.limit = totalSize + 8192
        bucket.set(segment)
    }

    fun take(): BufferSegment {
        val idx = (Thread.currentThread().id and (HASH_BUCKET_COUNT - 1).toLong()).toInt()
        val bucket = hashBuckets[idx];
        val firstRef = bucket.getAndSet(EMPTY_SEGMENT)
        if (firstRef === EMPTY_SEGMENT) {
            // The bucket is busy, so a fresh segment is allocated instead of waiting.
            return BufferSegment();
        }

        val first = firstRef
        if (first == null) {
            bucket.set(null)
            return BufferSegment()
        }
        bucket.set(first.next)
        first.next = null
        // Resetting limit clears the byte total the segment carried while it was the stack head.
        first.limit = 0
        return first
    }
}
