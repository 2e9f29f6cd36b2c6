/*
 * Wraps a callback as a lifecycle Observer that passes each changed value to it. Equality and
 * hashCode follow the wrapped callback, so any Observer that is also a FlowProvider returning the
 * same callback counts as equal to this one.
 */
package com.netease.kol.activity.creative

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

class FunctionObserver(
    private val function: GoodWorkCallback<Any?, *>
) : Observer<Any?>, FlowProvider {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FlowProvider) {
            function == other.createFlow()
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun createFlow(): ResultCallback7<*> = function
}
