/*
 * Wraps a GoodWorkCallback as a LiveData Observer whose identity is the wrapped callback, so two
 * wrappers around the same callback are equal and hash alike.
 */
package com.netease.kol.activity.group

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

class FunctionObserver<T>(val function: GoodWorkCallback<T?, *>)  : Observer<T?> ,FlowProvider{
    override fun equals(other: Any?): Boolean {
        if(other is Observer<*>){
            if (other is FlowProvider) {
                // Any observer that is also a FlowProvider matches when it exposes an equal
                // callback.
                return function == other.createFlow()
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun createFlow(): ResultCallback7<*> {
        return function
    }

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

}
