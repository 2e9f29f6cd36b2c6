/*
 * Adds one throwable to another's suppressed list by calling a Throwable.addSuppressed method
 * found by reflection and held in a lazily loaded object. If no such method is found, the call
 * does nothing.
 */
package com.netease.ntunisdk.ngplugin.common

import java.lang.reflect.Method

open class ExceptionHelper {

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        AddSuppressedHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    // Throwable members looked up by reflection
    object AddSuppressedHolder {
        /**
         * Only the overload taking a single Throwable matches.
         */
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .find { it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java 
            }
        val getSuppressedMethod = Throwable::class.java.methods.find { it.name == "getSuppressed" }
    }
}
