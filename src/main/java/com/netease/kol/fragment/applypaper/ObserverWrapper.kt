/*
 * Adapts a one-argument Kotlin function into a lifecycle Observer, forwarding each value to it;
 * equality and hash follow the wrapped function, so two wrappers of one function compare equal.
 */
package com.netease.kol.fragment.applypaper

import kotlin.jvm.internal.FunctionAdapter

class ObserverWrapper(val function: Function1<Any?, Unit>) :
    androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean = other is androidx.lifecycle.Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
