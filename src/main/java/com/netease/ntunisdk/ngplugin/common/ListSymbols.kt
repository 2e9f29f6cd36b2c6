package com.netease.ntunisdk.ngplugin.common

/** Marker values of LinkedListNode links: CLOSED in a next link marks the closed tail. */
internal object ListSymbols {
    @JvmField
    val CLOSED: TaggedValue = TaggedValue("CLOSED")
}
