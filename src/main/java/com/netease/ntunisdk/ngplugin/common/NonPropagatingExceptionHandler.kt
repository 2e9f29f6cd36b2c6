package com.netease.ntunisdk.ngplugin.common

/**
 * Only subclasses can build this, and it passes null to the base.
 */
class NonPropagatingExceptionHandler protected constructor() : ExceptionHandlerBase(null) {
    override fun handleException(exception: Throwable): Boolean {
        // always reports the exception as not handled
        return false
    }
}
