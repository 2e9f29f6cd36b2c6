/*
 * Adapts a GoodWorkCallback to an Observer by forwarding each onChanged value to it, and hands the
 * same callback back through createFlow.
 */
package com.netease.kol.view.dialog

import androidx.lifecycle.Observer
import com.netease.ntunisdk.ngplugin.common.FlowProvider
import com.netease.ntunisdk.ngplugin.common.GoodWorkCallback
import com.netease.ntunisdk.ngplugin.common.ResultCallback7

class FunctionObserver (
    private val callback: GoodWorkCallback<Any?, *>
) : Observer<Any?>, FlowProvider {
    override fun createFlow(): ResultCallback7<*> {
        return callback;
    }
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    /**
     * Two wrappers are equal when they hold equal callbacks, so a new wrapper around the same
     * callback matches an earlier one in any equals-based lookup.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FlowProvider) {
            // 解包代理对象内部持有的原始回调函数
            val otherCallback = other.createFlow()
            this.callback == otherCallback
        } else {
            false
        }
    }

    // 配合 equals 重写，保证哈希一致性
    override fun hashCode(): Int {
        return callback.hashCode()
    }

}
