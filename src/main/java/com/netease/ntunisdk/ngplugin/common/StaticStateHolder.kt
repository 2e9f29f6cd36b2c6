/*
 * Wraps an AlwaysActiveJob as its source but always reports isActive as false.
 */
package com.netease.ntunisdk.ngplugin.common

class StaticStateHolder(
    @JvmField val source: AlwaysActiveJob
) : ActiveStateProvider {

    override val isActive: Boolean
        get() = false

    override fun getSource(): AlwaysActiveJob {
        return source
    }

    override fun toString(): String = super.toString()
}
