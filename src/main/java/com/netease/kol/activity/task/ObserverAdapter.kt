/*
 * Adapts a GoodWorkCallback into a lifecycle Observer. Each onChanged value is passed straight to
 * the callback's invoke, and createFlow returns that same callback.
 */
package com.netease.kol.activity.task

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.ResultCallback7
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback

class ObserverAdapter(private val callback: GoodWorkCallback<Any?, *>) : Observer<Any?>, FlowProvider {

    /**
     * Equality and hash follow the wrapped callback, so two adapters around one callback compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FlowProvider && callback == other.createFlow()
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun createFlow(): ResultCallback7<*> {
        return callback
    }

    override fun onChanged(t: Any?) {
        (callback as GoodWorkCallback<Any?, *>).invoke(t)
    }
}
