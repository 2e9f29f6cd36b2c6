/*
 * Lets a GoodWorkCallback receive LiveData values, passing each changed value straight to it.
 */
package com.netease.kol.activity.trade

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

// Wraps a callback as an Observer; equality and hash follow the wrapped callback.
class FunctionObserver(private val function: GoodWorkCallback<Any?, *>) : Observer<Any?>, FlowProvider {

    override fun onChanged(result: Any?) {
        function.invoke(result)
    }

    override fun equals(other: Any?): Boolean {
        // Equality is not limited to FunctionObserver: any Observer that is also a FlowProvider
        // and returns the same callback from createFlow is equal.
        return other is Observer<*> && other is FlowProvider && function == other.createFlow()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun createFlow(): ResultCallback7<*> {
        return function
    }
}
