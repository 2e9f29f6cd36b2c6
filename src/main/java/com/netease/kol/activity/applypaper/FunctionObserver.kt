/*
 * Wraps a plain function as a LiveData Observer that calls it with each new value.
 */
package com.netease.kol.activity.applypaper

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 将函数适配为 LiveData 的 Observer
class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * Observers wrapping the same function compare equal, so a fresh wrapper can match a
     * registered one. hashCode hashes the function to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }
}
