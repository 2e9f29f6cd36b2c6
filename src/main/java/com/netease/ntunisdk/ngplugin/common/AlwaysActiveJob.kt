package com.netease.ntunisdk.ngplugin.common

// A list head that always reports itself as active and serves as its own list.
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
class AlwaysActiveJob : kotlinx.coroutines.internal.LockFreeLinkedListHead(), ActiveStateProvider {
    /**
     * Never becomes inactive, because every read returns true.
     */
    override val isActive: Boolean
        get() = true

    override fun getSource(): AlwaysActiveJob = this

    override fun toString(): String = super.toString()
}
