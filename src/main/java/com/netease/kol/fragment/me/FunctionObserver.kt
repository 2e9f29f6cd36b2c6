/*
 * Adapts a plain function into a LiveData Observer whose equality and hash code follow the wrapped
 * function.
 */
package com.netease.kol.fragment.me

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit  ) :
    Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Observers compare equal when both are FunctionAdapter observers wrapping equal
        // functions, which stays consistent with hashCode below.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
