/*
 * Wraps a callback as a LiveData observer. Each emitted value goes straight to the callback.
 */
package com.netease.kol.fragment.submitwork

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

class ObserverAdapter(val callback: GoodWorkCallback<Any, *>) : Observer<Any>, FlowProvider {
    override fun onChanged(value: Any) {
        callback.invoke(value)
    }
    override fun equals(other: Any?): Boolean {
        // Two adapters are equal when they wrap an equal callback, which fits the hashCode below.
        return if (other is Observer<*> && other is FlowProvider) callback == other.createFlow() else false
    }
    override fun hashCode(): Int = callback.hashCode()
    override fun createFlow(): ResultCallback7<*> = callback
}
