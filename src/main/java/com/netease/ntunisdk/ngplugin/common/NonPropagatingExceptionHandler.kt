@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package com.netease.ntunisdk.ngplugin.common

/**
 * Only subclasses can build this, and it passes null to the base.
 */
class NonPropagatingExceptionHandler protected constructor() : kotlinx.coroutines.JobImpl(null) {
    override fun childCancelled(exception: Throwable): Boolean {
        // always reports the exception as not handled
        return false
    }
}
