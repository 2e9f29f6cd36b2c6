package com.netease.ntunisdk.ngplugin.common

/** A waiter stored in a Segment slot; told the segment and slot index it occupies. */
interface SegmentWaiter {
    fun invokeOnCancellation(segment: Segment<*>, index: Int)
}
