package com.netease.ntunisdk.ngplugin.common

// A list head that always reports itself as active and serves as its own list.
class AlwaysActiveJob : kotlinx.coroutines.internal.oOoooO(), ActiveState {
    /**
     * Never becomes inactive, because every read returns true.
     */
    override val isActive: Boolean
        get() = true

    override val list: AlwaysActiveJob
        get() = this

    override fun toString(): String = super.toString()
}
