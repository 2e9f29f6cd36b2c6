package com.netease.ntunisdk.ngplugin.common

object ThreadLocalPool {
    /**
     * Exposed to Java as a plain static field, with no getter.
     */
    @JvmField
    val POOL_SIZE_INDEX = 0

    init {
        // Four thread-local slots are created once, when the class is initialized
        val threadLocals = Array(4) { ThreadLocal<Any?>() }
    }
}
