package com.netease.kolcommunity.activity

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.ResultCallback7
import com.netease.ntunisdk.ngplugin.common.ValueCallback2

/**
 * 提供回调的观察者
 */
class FunctionObserver(
        val callback: ValueCallback2<Any?>
) : Observer<Any?>, FlowProvider {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Any observer whose createFlow returns the same callback counts as equal, so two wrappers of
     * one callback match. hashCode follows the callback too.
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
}
