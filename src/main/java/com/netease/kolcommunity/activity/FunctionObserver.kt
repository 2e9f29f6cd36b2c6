/*
 * Wraps a one-argument callback as a lifecycle Observer and forwards each changed value to it.
 * Equality and hashing follow the wrapped callback, so two wrappers around the same function
 * compare equal.
 */
package com.netease.kolcommunity.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 提供回调的观察者
 */
class FunctionObserver(
    val callback: Function1<*, Unit>
) : Observer<Any?>, FunctionAdapter {

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only other
     * FunctionObserver instances.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun onChanged(value: Any?) {
        // The unchecked cast lets a callback of any parameter type receive the value; a value of
        // the wrong type fails when the callback is invoked.
        @Suppress("UNCHECKED_CAST")
        (callback as (Any?) -> Unit).invoke(value)
    }
}
