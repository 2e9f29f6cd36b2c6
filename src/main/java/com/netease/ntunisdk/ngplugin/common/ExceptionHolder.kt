/*
 * Wraps a Throwable together with a handled flag. The flag is stored as an int so it can be
 * changed atomically.
 */
package com.netease.ntunisdk.ngplugin.common

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class ExceptionHolder(
    val cause: Throwable,
    handled: Boolean
) {

    // Accessed through HANDLED_UPDATER
    @Volatile
    private var _handled = if (handled) 1 else 0

    companion object {
        /**
         * newUpdater finds the field by the name "_handled" and needs it to be a volatile Int, so
         * renaming or retyping that field breaks this updater.
         */
        @JvmField
        val HANDLED_UPDATER: AtomicIntegerFieldUpdater<ExceptionHolder> =
            AtomicIntegerFieldUpdater.newUpdater(ExceptionHolder::class.java, "_handled")
    }

    final override fun toString(): String {
        return "${javaClass.simpleName}[$cause]"
    }
}
