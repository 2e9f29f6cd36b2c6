/*
 * Implements SegmentWaiter for any element type E.
 */
package com.netease.ntunisdk.ngplugin.common

class GenericItemPlaceholder<E> : SegmentWaiter {
    override fun invokeOnCancellation(item: Segment<*>, index: Int) {
        throw NullPointerException()
    }
}
